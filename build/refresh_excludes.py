#!/usr/bin/env python3
"""Developer tool: brings files back into the build. Drops the build-excludes.txt lines under the given path
prefixes (all lines when none is given, except those of files that stand twice), then compiles and puts back
each file that fails, until the build is green. Usage: python3 build/refresh_excludes.py [src/main/java/com/x ...]"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build-excludes.txt')
TREE = os.path.join(ROOT, 'target', 'src') + '/'


def failing(log):
    errs = {}
    for m in re.finditer(r'^\[ERROR\] (?:file://)?' + re.escape(TREE) + r'(\S+?)(?::\d+:\d+|:\[\d+,\d+\]) (.*)$', log, re.M):
        errs.setdefault('src/main/java/' + m.group(1), m.group(2))
    return errs


def main(prefixes):
    lines = open(LIST).read().splitlines()
    keep = [l for l in lines if 'stands twice' in l or (prefixes and not l.split()[0].startswith(tuple(prefixes)))]
    settle(lines, keep)
    # a file brought in may have pushed out one that compiled before: retry with only the files that came in
    now = {l.split()[0] for l in open(LIST).read().splitlines()}
    if now - {l.split()[0] for l in lines}:
        settle(lines, [l for l in lines if l.split()[0] in now])


def settle(lines, keep):
    open(LIST, 'w').write(''.join(l + '\n' for l in keep))
    for i in range(12):
        r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], cwd=ROOT, capture_output=True, text=True)
        if r.returncode == 0:
            print(f'green after {i + 1} passes; {len(lines) - len(keep)} lines were tried')
            return
        errs = failing(r.stdout + r.stderr)
        if not errs:
            sys.exit(r.stdout[-4000:] + r.stderr[-2000:])
        now = open(LIST).read().splitlines() + [f'{p}  # does not compile yet: {m[:110]}' for p, m in errs.items()]
        open(LIST, 'w').write(''.join(l + '\n' for l in sorted(set(now))))
        print(f'pass {i + 1}: {len(errs)} files put back', flush=True)
    sys.exit('not green after 12 passes')


if __name__ == '__main__':
    main(sys.argv[1:])

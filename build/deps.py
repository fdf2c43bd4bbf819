#!/usr/bin/env python3
"""Dependency step: fetches the artifacts pinned in build/deps.txt with Maven, unpacks each AAR's classes.jar
(and libs/*.jar) and res/, and installs the jars into the local Maven repository as plain artifacts under
com.torrovik.deps, gathered by com.torrovik.deps:classpath:1 (type pom) that pom.xml depends on.
Plain Maven cannot resolve the AndroidX graph (AAR packaging, Gradle metadata), hence this step."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
WORK = os.path.join(ROOT, 'target', 'deps')
M2 = os.path.expanduser('~/.m2/repository')
GROUP = 'com.torrovik.deps'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def pinned(name):
    out = []
    for line in open(os.path.join(ROOT, 'build', name)):
        line = line.split('#')[0].strip()
        if line:
            g, a, v, t = line.split(':')
            out.append((g, a, v, t))
    return out


def fetch(arts):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v, t in arts)
    pom = os.path.join(WORK, 'fetch-pom.xml')
    with open(pom, 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
                f'<artifactId>fetch</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-q', '-B', '-f', pom, 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'], check=True)


def install(a, v, data, pom_deps=''):
    d = os.path.join(M2, GROUP.replace('.', '/'), a, v)
    os.makedirs(d, exist_ok=True)
    packaging = 'pom' if data is None else 'jar'
    with open(os.path.join(d, f'{a}-{v}.pom'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                f'<groupId>{GROUP}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                f'<packaging>{packaging}</packaging><dependencies>{pom_deps}</dependencies></project>')
    if data is not None:
        with open(os.path.join(d, f'{a}-{v}.jar'), 'wb') as f:
            f.write(data)


def for_aapt1(root):
    """Rewrites the AARs' aapt2-era res/ into what Debian's aapt (framework API 29) reads: macros expanded,
    <id> items, forward @id references, framework attrs restated without format, API >29 folders dropped."""
    files = []
    for dp, dn, fn in os.walk(root):
        m = re.search(r'-v(\d+)(?:-|$)', os.path.basename(dp))
        if m and int(m.group(1)) > 29:
            shutil.rmtree(dp)
            continue
        files += [os.path.join(dp, f) for f in fn if f.endswith('.xml')]
    text = {p: open(p, encoding='utf-8').read() for p in files if '/res/' in p}
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    framework = set(re.findall(r'android:attr/(\w+)', dump))
    unknown = lambda m: m.group(0) if m.group(1) in framework else ''
    macros = {}
    for p, s in text.items():
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', s, flags=re.S):
            macros[name] = value.strip()
    expand = lambda s: re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)]), s)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            k = re.search(r'<attr name="([^"]+)"', line)
            if k and k.group(1) in seen:
                continue
            seen.add(k and k.group(1))
            out.append(line)
        return '\n'.join(out)
    for p, s in text.items():
        o = s
        if '/values' in p:
            s = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', s, flags=re.S)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%?)</dimen>', lambda m: m.group(0) if not re.fullmatch(r'[\d.]+%?', m.group(2)) else f'<item name="{m.group(1)}" type="dimen"' + ('' if '%' in m.group(2) else ' format="float"') + f'>{m.group(2)}</item>', s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<attr name="android:(\w+)"\s*/>', unknown, s)
            s = re.sub(r'<item name="android:(\w+)">[^<]*</item>', unknown, s)
            s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
        else:
            s = s.replace('"@id/', '"@+id/')
        s = expand(s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)


def main():
    os.makedirs(WORK, exist_ok=True)
    res_dir = os.path.join(WORK, 'res')
    shutil.rmtree(res_dir, ignore_errors=True)
    for name, agg in (('deps.txt', 'classpath'), ('test-deps.txt', 'test-classpath')):
        arts = pinned(name)
        fetch(arts)
        names = []
        for g, a, v, t in arts:
            path = os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.{t}')
            base = f'{g}.{a}'
            if t == 'jar':
                with open(path, 'rb') as f:
                    install(base, v, f.read()); names.append(base)
                continue
            with zipfile.ZipFile(path) as aar:
                for entry in aar.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        n = base if entry == 'classes.jar' else f'{base}.{os.path.basename(entry)[:-4]}'
                        install(n, v, aar.read(entry)); names.append(n)
                    elif (entry.startswith('res/') and not entry.endswith('/')) or entry in ('R.txt', 'AndroidManifest.xml'):
                        aar.extract(entry, os.path.join(res_dir, base))
        install(agg, '1', None, ''.join(f'<dependency><groupId>{GROUP}</groupId><artifactId>{n}</artifactId>'
                                         f'<version>{dict((f"{g}.{a}", v) for g, a, v, t in arts).get(n) or next(v for g, a, v, t in arts if n.startswith(f"{g}.{a}."))}</version></dependency>'
                                         for n in names))
        print(f'{agg}: {len(names)} jars')
    for_aapt1(res_dir)


if __name__ == '__main__':
    main()

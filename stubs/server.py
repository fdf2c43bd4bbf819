#!/usr/bin/env python3
"""Stand-in for the app's backend (core API v1-v4, feeds, location, loyalty, rewards, reorder,
ros-service, tracking, payment-gateway lookup, shop loyalty, config JSON files, the support chat's in-app
messaging conversations and device registrations), written from the
app's Retrofit interfaces and models. It also holds plain stand-ins for the Auth0 sign-in and for
the billing side of the payment processors: billing always answers declined; only test code may
flip it through POST /__test__/payments/approve. GET /__test__/recommendations lets a test read back
the pizzeria recommendations recorded.

Python 3 standard library only. The store lives in memory, seeded from data.json beside this file.
Run: python3 stubs/server.py [--port 0] [--port-file FILE] [--step-seconds 60]
The first stdout line is PORT=<n>. Point the app's core API URL at http://127.0.0.1:<n>/.
"""
import argparse
import base64
import hashlib
import hmac
import json
import math
import os
import re
import sys
import threading
import time
import uuid as uuidlib
from datetime import datetime, timedelta, timezone
from decimal import Decimal, ROUND_HALF_UP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlencode, urlparse

CORE_V1, CORE_V2, CORE_V3 = ("/services/core/api/v%d" % n for n in (1, 2, 3))
ROS = "/services/ros-service/api"
DAYS = ["MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"]
CENT = Decimal("0.01")


class HttpError(Exception):
    def __init__(self, status, message, code=None, properties=None):
        super().__init__(message)
        self.status, self.message, self.code, self.properties = status, message, code, properties or {}


# ---- small helpers ----

def money(value):
    return str(Decimal(value).quantize(CENT, ROUND_HALF_UP))


def dec(value, default="0"):
    return Decimal(str(value)) if value not in (None, "") else Decimal(default)


def iso(dt):
    return dt.astimezone(timezone.utc).strftime("%Y-%m-%dT%H:%M:%SZ") if dt else None


def now_utc():
    return datetime.now(timezone.utc)


def miles(lat1, lng1, lat2, lng2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = p2 - p1, math.radians(lng2 - lng1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 3958.8 * 2 * math.asin(math.sqrt(a))


def words(text):
    return [w for w in re.split(r"[^a-z0-9]+", (text or "").lower()) if w]


def shop_zone(shop):
    try:
        from zoneinfo import ZoneInfo
        return ZoneInfo(shop["timezone"])
    except Exception:  # no tz database on this machine: the data file's fixed offset
        return timezone(timedelta(hours=shop.get("utc_offset", 0)))


def minutes(hhmm):
    h, m = hhmm.split(":")
    return int(h) * 60 + int(m)


class Store:
    """All state: seeded shops, menus, coupons and places; users, orders and the rest as they come."""

    def __init__(self, data, step_seconds):
        self.lock = threading.RLock()
        self.step_seconds = step_seconds
        self.shops = {s["id"]: s for s in data["shops"]}
        self.menus = {int(k): v for k, v in data["menus"].items()}
        self.coupons = data["coupons"]
        self.promos = {p["tag"].upper(): p for p in data["promo_codes"]}
        self.loyalty = data["loyalty"]
        self.shop_loyalty = data["shop_loyalty"]
        self.badges = data["badges"]
        self.places = data["places"]
        self.questions = data["questionnaire"]
        self.available_methods = data["payment_methods_available"]
        self.fee_disclosure = data["fee_disclosure"]
        self.config = data["config"]
        self.activities = {a["id"]: a for a in data.get("activities", [])}
        self.users = {u["id"]: dict(u) for u in data["users"]}
        self.tokens, self.refresh, self.codes = {}, {}, {}
        self.addresses, self.prefs, self.payment_methods, self.favorites = {}, {}, {}, {}
        self.sms, self.enrollments, self.shop_enrollments, self.feedback = {}, {}, {}, []
        self.point_transfers = {}  # (user id, shop id) -> unused loyalty points moved to that shop
        self.orders, self.used_promos = [], set()
        self.recommendations = []  # pizzerias users asked to see on the app
        self.conversations, self.devices = {}, {}  # in-app messaging, keyed by (deployment, id)
        self.payments_approved = False  # billing stand-in: declined unless a test flips it
        self.next_id = 100000
        self.index_menus()

    def new_id(self):
        with self.lock:
            self.next_id += 1
            return self.next_id

    def index_menus(self):
        """Flat lookups: product type id -> (shop, product, type), selection id -> (addon, selection)."""
        self.types, self.products, self.selections = {}, {}, {}
        for shop_id, menu in self.menus.items():
            for cat in menu["categories"]:
                for prod in cat["products"]:
                    self.products[prod["id"]] = (shop_id, cat, prod)
                    for pt in prod["types"]:
                        self.types[pt["id"]] = (shop_id, prod, pt)
            for addon in menu["addons"]:
                for sel in addon["selections"]:
                    self.selections[sel["id"]] = (addon, sel)

    # ---- shops ----

    def shop(self, shop_id):
        shop = self.shops.get(int(shop_id)) if str(shop_id).isdigit() else None
        if not shop:
            shop = next((s for s in self.shops.values() if s["uuid"] == shop_id or s["slug"] == shop_id), None)
        if not shop:
            raise HttpError(404, "Shop not found")
        return shop

    def hours_for(self, shop, day):
        return shop["hours"].get(day) or shop["hours"].get("*")

    def openings(self, shop, days=7):
        """Opening windows as UTC datetimes from the start of today (shop time) for a number of days."""
        zone = shop_zone(shop)
        today = now_utc().astimezone(zone).replace(hour=0, minute=0, second=0, microsecond=0)
        result = []
        for i in range(days):
            day = today + timedelta(days=i)
            span = self.hours_for(shop, DAYS[day.weekday()])
            if span:
                result.append((day + timedelta(minutes=minutes(span[0])), day + timedelta(minutes=minutes(span[1]))))
        return result

    def is_open(self, shop, kind):
        if not shop["does_" + kind]:
            return False
        now = now_utc()
        return any(a <= now < b for a, b in self.openings(shop, 2))

    def next_opening(self, shop, kind):
        if not shop["does_" + kind] or self.is_open(shop, kind):
            return None
        now = now_utc()
        return next((iso(a) for a, _ in self.openings(shop) if a > now), None)

    def delivers_to(self, shop, lat, lng):
        return shop["does_delivery"] and lat is not None and miles(shop["latitude"], shop["longitude"], lat, lng) <= shop["delivery_radius"]

    def shops_near(self, lat, lng, is_delivery, radius=None):
        """Shops that serve the point (delivery zone or pickup radius), nearest first."""
        found = []
        for shop in self.shops.values():
            dist = miles(shop["latitude"], shop["longitude"], lat, lng) if lat is not None else 0.0
            if radius is not None and dist > radius:
                continue
            if is_delivery and not self.delivers_to(shop, lat, lng) and lat is not None:
                continue
            if not is_delivery and (not shop["does_pickup"] or dist > shop["pickup_radius"]):
                continue
            found.append((dist, shop))
        return [s for _, s in sorted(found, key=lambda x: x[0])], {s["id"]: d for d, s in found}

    def eta(self, shop):
        delivery_min, delivery_max, pickup_min, pickup_max = shop["eta"]
        return {"min_delivery": delivery_min, "max_delivery": delivery_max, "min_pickup": pickup_min, "max_pickup": pickup_max,
                "delivery_min": delivery_min, "delivery_max": delivery_max, "pickup_min": pickup_min, "pickup_max": pickup_max}

    def delivery_info(self, shop, dist):
        fee = dec(shop["delivery_fee"])
        return {"delivers_to_user": shop["does_delivery"] and dist <= shop["delivery_radius"], "fee_amount": money(fee),
                "fee_type": shop["delivery_fee_type"], "minimum_order": money(shop["min_delivery_order"]),
                "fee_range": {"min": money(fee), "max": money(fee), "type": shop["delivery_fee_type"]},
                "minimum_order_range": {"min": money(shop["min_delivery_order"]), "max": money(shop["min_delivery_order"])},
                "uuid": shop["uuid"]}

    def shop_coupons(self, shop_id):
        return [c for c in self.coupons if c["shop_id"] == shop_id]

    def coupon_json(self, c, order_id=None):
        return {"id": c["id"], "shop_id": c["shop_id"], "name": c["name"], "description": c["description"],
                "discount_amount": money(c["discount_amount"]), "pricing_type": c["pricing_type"],
                "parameters": {"charge_for_extras": False}, "unavailable": False, "valid_coupon": True,
                "order_id": order_id, "coupon_conditions": [
                    {"id": c["id"] * 10, "condition_type": "order_subtotal", "customer_text": "Orders over $" + money(c["min_subtotal"]),
                     "raw_parameters": json.dumps({"minimum_order_subtotal": money(c["min_subtotal"])}), "parameters": {"minimum_order_subtotal": money(c["min_subtotal"])}}]}

    def shop_json(self, shop):
        """One shop in the shape the shop-details models read (welsavik, shopmenu and legacy Shop)."""
        hours = [{"id": shop["id"] * 100 + i, "open_for": kind, "day_of_week": day, "from": span[0], "to": span[1], "effective_date": None}
                 for i, (day, kind) in enumerate((d, k) for d in DAYS for k in ("delivery", "pickup") if shop["does_" + k])
                 for span in [self.hours_for(shop, day)] if span]
        return {
            "shop_id": shop["id"], "uuid": shop["uuid"], "name": shop["name"], "title": shop["name"],
            "address": shop["address"], "city": shop["city"], "state": shop["state"], "zipcode": shop["zipcode"],
            "phone": shop["phone"], "twilio_phone": shop["phone"], "slice_platform_phone": shop["phone"],
            "latitude": shop["latitude"], "longitude": shop["longitude"], "timezone": shop["timezone"],
            "timezone_identifier": shop["timezone"], "logo_url": None, "imgix_logo_url": None,
            "accepts_cards": True, "accepts_cash": True, "acquired": True, "disabled": False, "suspended": False,
            "has_menu": shop["id"] in self.menus, "default_transmission_method": "tablet", "delivery_provider": None,
            "discount_percent": "0", "does_delivery": shop["does_delivery"], "does_pickup": shop["does_pickup"],
            "does_scheduled_orders": True, "eta": self.eta(shop), "loyalty_enabled": shop["loyalty_enabled"],
            "min_delivery_order": money(shop["min_delivery_order"]), "min_pickup_order": money(shop["min_pickup_order"]),
            "open_for_delivery": self.is_open(shop, "delivery"), "open_for_pickup": self.is_open(shop, "pickup"),
            "paused_for_delivery": False, "paused_for_pickup": False,
            "next_opening_delivery": self.next_opening(shop, "delivery"), "next_opening_pickup": self.next_opening(shop, "pickup"),
            "rating": shop["rating"], "average_rating": shop["rating"], "ratings_count": shop["ratings_count"],
            "should_display_rating": shop["ratings_count"] >= 20,
            "service_fee_flat_amount": money(shop["service_fee_flat"]), "service_fee_percentage_amount": shop["service_fee_percent"],
            "tax_rate": shop["tax_rate"], "tax_delivery_fee": shop["tax_delivery_fee"], "tax_service_fee": shop["tax_service_fee"],
            "tips_enabled_for_delivery": True, "tips_enabled_for_pickup": True, "special_instructions_enabled": True,
            "uses_cross_street": False, "storefront_path": "/" + shop["slug"], "domain_name": None, "banner_text": None,
            "story": {"story": shop["story"], "photo": None, "is_default_story": False},
            "coupons": [self.coupon_json(c) for c in self.shop_coupons(shop["id"])],
            "has_valid_coupons": bool(self.shop_coupons(shop["id"])), "hours": hours,
            "order_option_types": [], "photos": shop["photos"], "testimonials": shop["testimonials"],
            "direct_web_settings": {"color": shop["color"], "font_family": None, "font_color": None}}

    def feed_shop_json(self, shop, dist):
        """One shop in the shape the feed, map and eligible-shop models read."""
        open_d, open_p = self.is_open(shop, "delivery"), self.is_open(shop, "pickup")
        return {
            "id": str(shop["id"]), "shop_id": shop["id"], "type": "shop", "name": shop["name"], "shop_name": shop["name"],
            "shop_title": shop["name"], "slug": shop["slug"], "web_slug": shop["slug"], "address": shop["address"],
            "city": shop["city"], "state": shop["state"], "zipcode": shop["zipcode"], "zip_code": shop["zipcode"],
            "phone": shop["phone"], "twilio_phone": shop["phone"], "image_url": None, "hero_image_url": None,
            "cuisines": [{"name": c.title(), "seo_representation": c} for c in shop["cuisines"]], "cuisine_style": shop["cuisines"][0],
            "discount_percent": "0", "has_coupons": bool(self.shop_coupons(shop["id"])), "has_menu": shop["id"] in self.menus,
            "is_open_for_delivery": open_d, "is_open_for_pickup": open_p, "is_paused_for_delivery": False, "is_paused_for_pickup": False,
            "pickup_minimum": money(shop["min_pickup_order"]), "ovr": "0", "distance_unit": "miles",
            "distance": "%.1f" % dist, "distance_to_user": "%.2f" % dist,
            "delivery_cost_range": ("$" + money(shop["delivery_fee"])) if shop["delivery_fee_type"] == "flat" else shop["delivery_fee"] + "%",
            "delivery_fee_type": shop["delivery_fee_type"], "delivery_provider": None, "accepts_scheduled_orders": True,
            "next_opening_delivery": self.next_opening(shop, "delivery"), "next_opening_pickup": self.next_opening(shop, "pickup"),
            "timezone": shop["timezone"], "timezone_abbr": None, "neighborhood": None,
            "order_service_fee_flat_amount": money(shop["service_fee_flat"]), "order_service_fee_percentage_amount": shop["service_fee_percent"],
            "delivery_info": self.delivery_info(shop, dist), "rating": shop["rating"], "display_rating": shop["rating"],
            "order_minimum_range": "$" + money(shop["min_delivery_order"]), "is_acquired": True,
            "location": {"latitude": shop["latitude"], "longitude": shop["longitude"]},
            "loyalty_enabled": shop["loyalty_enabled"], "eta": self.eta(shop),
            "rating_info": {"value": shop["rating"], "display": shop["rating"], "count": shop["ratings_count"],
                            "should_display": shop["ratings_count"] >= 20},
            "schedule_delivery": self.open_close(shop, "delivery"), "schedule_pickup": self.open_close(shop, "pickup"),
            "direct_web_settings": {"color": shop["color"], "font_family": None, "font_color": None}}

    def open_close(self, shop, kind):
        return [{"opening": iso(a), "closing": iso(b)} for a, b in self.openings(shop)] if shop["does_" + kind] else []

    def schedule_json(self, shop):
        spans = [{"from": iso(a), "to": iso(b)} for a, b in self.openings(shop)]
        return {"schedule": {"delivery": spans if shop["does_delivery"] else [], "pickup": spans if shop["does_pickup"] else [],
                             "pausings": {"delivery": [], "pickup": []}, "timezone": shop["timezone"]},
                "unavailable_slots": []}

    def menu_json(self, shop_id):
        menu = self.menus.get(shop_id)
        if menu is None:
            raise HttpError(404, "Menu not found")
        cats, prods, types, addons, sels = [], [], [], [], []
        for cat in menu["categories"]:
            cats.append({"id": cat["id"], "name": cat["name"], "description": cat["description"],
                         "shippingType": cat.get("shipping_type"), "hidden": False, "productIds": [p["id"] for p in cat["products"]],
                         "availabilities": [{"dayOfWeek": d, "startTime": "00:00", "endTime": "23:59"} for d in DAYS]})
            for p in cat["products"]:
                prods.append(self.product_json(p, cat["id"]))
                types.extend({"id": t["id"], "name": t["name"], "price": t["price"], "unavailable": False,
                              "productId": p["id"], "addonIds": t["addons"]} for t in p["types"])
        for a in menu["addons"]:
            addons.append({"id": a["id"], "name": a["name"], "limit": a["limit"], "required": a["required"],
                           "kind": a["kind"], "selectionIds": [s["id"] for s in a["selections"]]})
            sels.extend({"id": s["id"], "name": s["name"], "unavailable": False,
                         "prices": [{"id": s["id"] * 10 + int(k), "kind": int(k), "price": v} for k, v in s["prices"].items()]}
                        for s in a["selections"])
        return {"shopId": shop_id, "menu": {"shopId": shop_id, "categoryIds": [c["id"] for c in cats]},
                "relationships": {"categories": cats, "products": prods, "productTypes": types, "addons": addons, "selections": sels}}

    def product_json(self, p, cat_id):
        return {"id": p["id"], "code": p["code"], "name": p["name"], "description": p["description"],
                "price": min(t["price"] for t in p["types"]), "categoryId": cat_id, "unavailable": False, "image": None,
                "isFeatured": p.get("featured", False), "isLoyaltyReward": p.get("loyalty_reward", False),
                "productTypeIds": [t["id"] for t in p["types"]], "isBestSeller": p.get("best_seller", False)}

    # ---- places ----

    def place_json(self, place, kind="ROOFTOP"):
        street = " ".join(x for x in (place["building_number"], place["street"]) if x)
        full = "%s%s, %s, %s %s" % (street, (" " + place["unit"]) if place.get("unit") else "", place["city"], place["state"], place["zip_code"])
        return dict({k: place[k] for k in ("building_number", "street", "unit", "city", "state", "zip_code", "latitude", "longitude")},
                    full_address_string=full, location_type=kind)

    def match_places(self, text):
        query = words(text)
        scored = []
        for place in self.places:
            hay = words(" ".join(str(place[k] or "") for k in ("building_number", "street", "unit", "city", "state", "zip_code")))
            hits = sum(1 for q in query if any(h.startswith(q) for h in hay))
            if query and hits == len(query) or hits >= max(2, len(query) - 1):
                scored.append((-hits, place))
        return [p for _, p in sorted(scored, key=lambda x: x[0])]

    def geocode(self, text):
        found = self.match_places(text)
        return found[0] if found else None

    # ---- users ----

    def user_json(self, user):
        return {k: user.get(k) for k in ("id", "uuid", "email", "first_name", "last_name", "phone")} | {
            "slice_credit_balance": "0.00", "traits": {"orders_count": str(len(self.user_orders(user)))}}

    def user_orders(self, user):
        return [o for o in self.orders if user and o["user_id"] == user["id"]]

    def issue_tokens(self, user, client_id="", nonce=None, host=""):
        access, refresh = uuidlib.uuid4().hex, uuidlib.uuid4().hex
        self.tokens[access], self.refresh[refresh] = user["id"], user["id"]
        claims = {"iss": "http://%s/" % host, "sub": "auth0|%s" % user["uuid"], "aud": client_id, "email": user["email"],
                  "name": "%s %s" % (user.get("first_name") or "", user.get("last_name") or ""), "iat": int(time.time()),
                  "exp": int(time.time()) + 86400}
        if nonce:
            claims["nonce"] = nonce
        enc = lambda d: base64.urlsafe_b64encode(json.dumps(d).encode()).rstrip(b"=").decode()
        body = enc({"alg": "HS256", "typ": "JWT"}) + "." + enc(claims)
        sig = base64.urlsafe_b64encode(hmac.new(client_id.encode() or b"x", body.encode(), hashlib.sha256).digest()).rstrip(b"=").decode()
        return {"access_token": access, "refresh_token": refresh, "id_token": body + "." + sig, "token_type": "Bearer",
                "expires_in": 86400, "scope": "openid profile offline_access", "created_at": int(time.time())}

    def check_password(self, email, password):
        user = next((u for u in self.users.values() if (u.get("email") or "").lower() == (email or "").lower()), None)
        if not user or user.get("password") != password:
            raise HttpError(403, "Wrong email or password.", "invalid_grant")
        return user

    def sign_up(self, email, password, first=None, last=None, phone=None):
        if not email or not password:
            raise HttpError(400, "Email and password are required", "invalid_signup")
        if any((u.get("email") or "").lower() == email.lower() for u in self.users.values()):
            raise HttpError(400, "The user already exists.", "user_exists")
        uid = self.new_id()
        user = {"id": uid, "uuid": str(uuidlib.uuid4()), "email": email, "password": password,
                "first_name": first, "last_name": last, "phone": phone}
        self.users[uid] = user
        return user

    # ---- carts and orders ----

    def price_cart(self, cart, user, strict=False):
        """Prices a Cart body from the menu. Returns (receipt, structured errors, priced items)."""
        shop = self.shop(cart.get("shop_id"))
        delivery = (cart.get("shipping_type") or "delivery").lower() == "delivery"
        items, subtotal, reward_amount, errors = [], Decimal(0), Decimal(0), []
        for index, it in enumerate((cart.get("order_items_attributes") or []) + (cart.get("bundle") or [])):
            found = self.types.get(int(it.get("products_type_id") or 0))
            if not found or found[0] != shop["id"]:
                raise HttpError(422, "This item is no longer on the menu", "menu_item_missing",
                                {"item_index": index, "product_type_id": int(it.get("products_type_id") or 0)})
            _, prod, ptype = found
            unit, sel_out = Decimal(ptype["price"]) / 100, []
            for j, s in enumerate(it.get("selections") or []):
                sid = int(s.get("id") or s.get("selection_id") or 0)
                if sid not in self.selections or self.selections[sid][0]["id"] not in ptype["addons"]:
                    raise HttpError(422, "A selection is no longer on the menu", "menu_selection_missing",
                                    {"item_index": index, "selection_id": sid, "selection_index": j})
                addon, sel = self.selections[sid]
                kind = "2" if s.get("is_left") else "3" if s.get("is_right") else "4" if "4" in sel["prices"] else "1"
                price = Decimal(sel["prices"].get(kind, next(iter(sel["prices"].values())))) / 100
                unit += price
                sel_out.append({"id": sid, "selection_id": sid, "addon_id": addon["id"], "addon_name": addon["name"], "name": sel["name"],
                                "price": money(price), "current_price": money(price), "current_name": sel["name"],
                                "current_addon_name": addon["name"], "valid_selection": True, "errors": []})
            qty = max(1, int(it.get("products_quantity") or 1))
            line = unit * qty
            if it.get("loyalty_reward"):
                reward_amount += min(line, dec(self.loyalty["reward_value"]))
            subtotal += line
            items.append({"products_type_id": ptype["id"], "products_id": prod["id"], "products_quantity": qty,
                          "product_name": prod["name"], "product_type_name": ptype["name"], "product_type_price": money(Decimal(ptype["price"]) / 100),
                          "products_final_price": money(line), "total_product_price": money(line), "products_instruction": it.get("products_instruction"),
                          "product_description": prod["description"], "product_image": None, "coupon_id": it.get("coupon_id"),
                          "grouped_product_id": None, "loyalty_reward": bool(it.get("loyalty_reward")), "selections": sel_out,
                          "order_item_selections": sel_out, "current_product_name": prod["name"], "current_product_type_name": ptype["name"],
                          "current_product_type_price": money(Decimal(ptype["price"]) / 100), "current_product_description": prod["description"],
                          "valid_item": True, "errors": [], "current_category_id": self.products[prod["id"]][1]["id"],
                          "current_category_name": self.products[prod["id"]][1]["name"]})
        kind = "delivery" if delivery else "pickup"
        if not shop["does_" + kind]:
            errors.append({"code": "shipping_type_unavailable", "message": "%s is not available for %s" % (kind.title(), shop["name"]),
                           "properties": {"shipping_type": kind, "shop_id": shop["id"], "shop_state": "unavailable"}})
        minimum = dec(shop["min_%s_order" % kind])
        if items and subtotal < minimum:
            errors.append({"code": "minimum_order_unmet", "message": "The minimum order is $" + money(minimum),
                           "properties": {"minimum_amount": money(minimum), "subtotal": money(subtotal)}})
        coupon_discount = Decimal(0)
        for cid in cart.get("coupon_ids") or []:
            coupon = next((c for c in self.shop_coupons(shop["id"]) if c["id"] == int(cid)), None)
            if coupon and subtotal >= dec(coupon["min_subtotal"]):
                coupon_discount += dec(coupon["discount_amount"])
        promo_discount, promo = Decimal(0), None
        if cart.get("promo_code"):
            try:
                promo = self.check_promo(cart["promo_code"], subtotal, user)
                promo_discount = dec(promo["promo_flat_amount"]) if promo["promo_flat_amount"] else (subtotal * dec(promo["promo_percent_amount"]) / 100)
            except HttpError as e:
                errors.append({"code": "promo_code_invalid", "message": e.message, "properties": {"tag": cart["promo_code"]}})
        if cart.get("redeem_loyalty_reward") and user and not reward_amount:
            reward = self.loyalty_state(user)["reward"]
            if reward and reward["state"] == "earned" and subtotal >= dec(self.loyalty["minimum_qualifying_subtotal_reward"]):
                reward_amount = min(subtotal, dec(self.loyalty["reward_value"]))
            elif cart.get("redeem_loyalty_reward"):
                errors.append({"code": "minimum_reward_redemption_order_unmet", "message": "No reward can be redeemed on this order",
                               "properties": {"minimum_amount": self.loyalty["minimum_qualifying_subtotal_reward"], "subtotal": money(subtotal)}})
        discounts = min(subtotal, coupon_discount + promo_discount + reward_amount)
        fee = Decimal(0)
        if delivery and shop["does_delivery"]:
            fee = dec(shop["delivery_fee"]) if shop["delivery_fee_type"] == "flat" else subtotal * dec(shop["delivery_fee"]) / 100
        service = (dec(shop["service_fee_flat"]) + subtotal * dec(shop["service_fee_percent"]) / 100) if items else Decimal(0)
        fee, service = fee.quantize(CENT, ROUND_HALF_UP), service.quantize(CENT, ROUND_HALF_UP)
        taxable = subtotal - discounts + (fee if shop["tax_delivery_fee"] else 0) + (service if shop["tax_service_fee"] else 0)
        tax = (taxable * dec(shop["tax_rate"]) / 100).quantize(CENT, ROUND_HALF_UP)
        tip = dec(cart.get("tip_amount"))
        total = subtotal - discounts + fee + service + tax + tip
        receipt = {"subtotal": money(subtotal), "tax": money(tax), "delivery_fee": money(fee), "service_fee_amount": money(service),
                   "service_fee_percentage": shop["service_fee_percent"], "shop_discount_amount": "0.00",
                   "coupon_discount": money(coupon_discount), "promo_code_discount": money(promo_discount), "tip_amount": money(tip),
                   "offered_shop_discount": "0", "slice_credit_amount": "0.00", "loyalty_reward_amount": money(reward_amount),
                   "total": money(total)}
        if strict and errors:
            raise HttpError(422, errors[0]["message"], errors[0]["code"], errors[0]["properties"])
        return receipt, errors, items, promo

    def check_promo(self, tag, subtotal, user):
        promo = self.promos.get((tag or "").upper())
        if not promo or not promo["active"]:
            raise HttpError(422, "Promo code %s is not valid" % tag, "promo_code_invalid", {"tag": tag})
        if promo["min_order"] and subtotal is not None and subtotal < dec(promo["min_order"]):
            raise HttpError(422, "Promo code %s needs an order of $%s" % (tag, money(promo["min_order"])), "promo_code_invalid", {"tag": tag})
        if promo["first_time_only"] and user and self.user_orders(user):
            raise HttpError(422, "Promo code %s is for first orders only" % tag, "promo_code_invalid", {"tag": tag})
        if promo["single_use"] and user and (user["id"], promo["tag"]) in self.used_promos:
            raise HttpError(422, "Promo code %s was already used" % tag, "promo_code_invalid", {"tag": tag})
        return promo

    def place_order(self, submission, user):
        cart = submission.get("order") or {}
        receipt, _, items, promo = self.price_cart(cart, user, strict=True)
        if not items:
            raise HttpError(422, "The cart is empty", "empty_order")
        shop = self.shop(cart["shop_id"])
        delivery = (cart.get("shipping_type") or "delivery").lower() == "delivery"
        address = self.cart_address(cart, user)
        if delivery and not (address and self.delivers_to(shop, address["latitude"], address["longitude"])):
            raise HttpError(422, "%s does not deliver to this address" % shop["name"], "shipping_type_unavailable",
                            {"shipping_type": "delivery", "shop_id": shop["id"]})
        method = (cart.get("payment_method") or "credit").lower()
        if method != "cash" and not self.payments_approved:
            raise HttpError(402, "Your payment was declined.", "payment_declined")
        placed = now_utc()
        deliver_at = cart.get("deliver_at")
        start = datetime.fromisoformat(deliver_at.replace("Z", "+00:00")) if isinstance(deliver_at, str) and deliver_at[:2] == "20" else placed
        lo, hi = (shop["eta"][0], shop["eta"][1]) if delivery else (shop["eta"][2], shop["eta"][3])
        order = {"id": self.new_id(), "uuid": str(uuidlib.uuid4()), "user_id": user["id"] if user else None, "shop_id": shop["id"],
                 "anonymous_id": cart.get("anonymous_id"), "shipping_type": "delivery" if delivery else "pickup", "items": items,
                 "receipt": receipt, "placed": placed, "scheduled": start > placed + timedelta(minutes=5), "start": start,
                 "min_eta": start + timedelta(minutes=lo), "max_eta": start + timedelta(minutes=hi), "calls": 0,
                 "voided_at": None, "confirmed_delivered_at": None, "address": address if delivery else None,
                 "coupon_ids": cart.get("coupon_ids") or [], "payment_method": method, "cart": cart,
                 "promo_code": promo["tag"] if promo else None, "redeemed_reward": dec(receipt["loyalty_reward_amount"]) > 0}
        with self.lock:
            if promo and user:
                self.used_promos.add((user["id"], promo["tag"]))
            self.orders.append(order)
        return order

    def cart_address(self, cart, user):
        """The delivery point: a saved address by id, else the typed address matched over the place list."""
        saved = self.addresses.get(user["id"], {}) if user else {}
        aid = cart.get("delivery_address_id")
        if aid and int(aid) in saved:
            return saved[int(aid)]
        text = " ".join(str(cart.get(k) or "") for k in ("delivery_address", "delivery_city", "delivery_state", "delivery_postcode"))
        place = self.geocode(text)
        if not place:
            return None
        return {"address": cart.get("delivery_address"), "address2": cart.get("delivery_floor"), "city": cart.get("delivery_city"),
                "state": cart.get("delivery_state"), "zipcode": cart.get("delivery_postcode"),
                "latitude": place["latitude"], "longitude": place["longitude"]}

    def status(self, order):
        """Tracking status: advances one step per step_seconds after the start, and one per tracking call."""
        if order["voided_at"]:
            return "voided", "voided"
        steps = (["placed", "confirmed", "out_for_delivery", "driver_nearby", "completed"] if order["shipping_type"] == "delivery"
                 else ["placed", "confirmed", "almost_ready", "completed"])
        elapsed = max(0.0, (now_utc() - order["start"]).total_seconds())
        i = min(len(steps) - 1, int(elapsed // self.step_seconds) + order["calls"])
        if order["confirmed_delivered_at"]:
            i = len(steps) - 1
        detail = steps[i]
        simple = {"driver_nearby": "out_for_delivery", "almost_ready": "confirmed"}.get(detail, detail)
        return detail, simple

    def order_json(self, order):
        shop, r, addr = self.shops[order["shop_id"]], order["receipt"], order["address"] or {}
        detail, simple = self.status(order)
        cart = order["cart"]
        charges = [(n, r[k]) for n, k in (("Subtotal", "subtotal"), ("Delivery fee", "delivery_fee"), ("Service fee", "service_fee_amount"),
                                          ("Coupon", "coupon_discount"), ("Promo code", "promo_code_discount"),
                                          ("Reward", "loyalty_reward_amount"), ("Tax", "tax"), ("Tip", "tip_amount")) if dec(r[k]) or k == "subtotal"]
        saved = dec(r["coupon_discount"]) + dec(r["promo_code_discount"]) + dec(r["loyalty_reward_amount"])
        return {
            "id": order["id"], "uuid": order["uuid"], "shop_id": shop["id"], "shop_name": shop["name"], "shop_logo": None,
            "shop_address": shop["address"], "shop_city": shop["city"], "shop_state": shop["state"], "shop_zipcode": shop["zipcode"],
            "shop_latitude": shop["latitude"], "shop_longitude": shop["longitude"], "shop_phone": shop["phone"],
            "shop_timezone": shop["timezone"], "shop_timezone_identifier": shop["timezone"], "shop_direct_web_color": shop["color"],
            "order_items_attributes": order["items"], "coupons": [self.coupon_json(c, order["id"]) for c in self.shop_coupons(shop["id"]) if c["id"] in order["coupon_ids"]],
            "delivery_provider": None, "delivery_address": addr.get("address"), "delivery_floor": addr.get("address2"),
            "delivery_city": addr.get("city"), "delivery_postcode": addr.get("zipcode"), "delivery_state": addr.get("state"),
            "latitude": addr.get("latitude"), "longitude": addr.get("longitude"), "delivery_instruction": cart.get("delivery_instruction"),
            "delivery_name": cart.get("delivery_name"), "delivery_telephone": cart.get("delivery_telephone"), "email": cart.get("email"),
            "first_name": cart.get("first_name"), "last_name": cart.get("last_name"),
            "date_purchased": iso(order["placed"]), "deliver_at": iso(order["start"]) if order["scheduled"] else None,
            "confirmed_at": iso(order["start"]) if detail != "placed" else None, "voided_at": iso(order["voided_at"]),
            "min_eta_timestamp": iso(order["min_eta"]), "max_eta_timestamp": iso(order["max_eta"]),
            "user_confirmed_delivered_at": iso(order["confirmed_delivered_at"]), "shipping_type": order["shipping_type"],
            "status": simple, "subtotal": r["subtotal"], "tax": r["tax"], "tip": r["tip_amount"], "tip_amount": r["tip_amount"],
            "total": r["total"], "amount_shop_saved": money(saved), "promo_code": order["promo_code"], "adjustments": [],
            "user_facing_line_items": [{"name": n, "value": "$" + v} for n, v in charges], "payment_method": order["payment_method"],
            "transactions": [] if order["payment_method"] == "cash" else [{"payment_type": "card", "last_four": None,
                                                                           "apple_pay": False, "google_pay": False, "paypal": False}],
            "invalid_selections": False, "three_d_secure_link": None}

    def find_order(self, key, user=None):
        for o in self.orders:
            if str(o["id"]) == str(key) or o["uuid"] == key:
                return o
        raise HttpError(404, "Order not found")

    # ---- loyalty ----

    def loyalty_state(self, user):
        """Credits from qualifying orders; each full set of credits_per_reward becomes a reward."""
        per, credits, rewards = self.loyalty["credits_per_reward"], [], []
        minimum = dec(self.loyalty["minimum_qualifying_subtotal_credit"])
        enrolled = self.enrollments.get(user["id"])
        for o in self.user_orders(user):
            if o["redeemed_reward"] and rewards and rewards[-1]["state"] == "earned":
                rewards[-1]["state"] = "redeemed"
            if enrolled and o["placed"] >= enrolled and not o["voided_at"] and dec(o["receipt"]["subtotal"]) >= minimum:
                credits.append({"id": o["id"], "state": "earned", "earned_at": iso(o["placed"]), "user_uuid": user["uuid"],
                                "earning_order_uuid": o["uuid"], "credited_reason": "order", "voided_at": None, "voided_reason": None})
                if len([c for c in credits if c["state"] == "earned"]) == per:
                    for c in credits:
                        c["state"] = "redeemed" if c["state"] == "earned" else c["state"]
                    rewards.append({"id": o["id"], "state": "earned", "created_at": iso(o["placed"]), "credited_reason": "credits",
                                    "expires_at": iso(o["placed"] + timedelta(days=self.loyalty["reward_days"]))})
        current = next((r for r in reversed(rewards) if r["state"] == "earned"), rewards[-1] if rewards else None)
        return {"credits": credits, "reward": current}

    def unused_points(self, user):
        """Credits of the older program not yet turned into a reward, less those moved to a shop."""
        earned = len([c for c in self.loyalty_state(user)["credits"] if c["state"] == "earned"])
        return earned - sum(n for (uid, _), n in self.point_transfers.items() if uid == user["id"])

    def shop_points(self, user, shop):
        """Per-shop points: points_per_dollar for every whole dollar of subtotal since enrolment."""
        since = self.shop_enrollments.get((user["id"], shop["id"]))
        moved = self.point_transfers.get((user["id"], shop["id"]), 0)
        if not since:
            return moved
        return moved + sum(int(dec(o["receipt"]["subtotal"])) * self.shop_loyalty["points_per_dollar"]
                   for o in self.user_orders(user) if o["shop_id"] == shop["id"] and o["placed"] >= since["at"] and not o["voided_at"])


# ---- HTTP ----

ROUTES = []


def route(method, pattern):
    def wrap(fn):
        ROUTES.append((method, re.compile("^" + pattern + "/?$"), fn))
        return fn
    return wrap


class Handler(BaseHTTPRequestHandler):
    store = None
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        pass

    def do_any(self):
        url = urlparse(self.path)
        self.query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        self.raw = raw
        try:
            ctype = self.headers.get("Content-Type") or ""
            if "form-urlencoded" in ctype:
                self.body = {k: v[-1] for k, v in parse_qs(raw.decode()).items()}
            else:
                self.body = json.loads(raw) if raw.strip() else {}
        except ValueError:
            self.body = {}
        path = unquote(url.path)
        for method, rx, fn in ROUTES:
            m = rx.match(path)
            if m and method == self.command:
                try:
                    with self.store.lock:
                        result = fn(self, *m.groups())
                    if isinstance(result, tuple):
                        self.send(*result)
                    else:
                        self.send(200, result)
                except HttpError as e:
                    self.send(e.status, {"error": e.code or e.message, "error_code": e.code, "message": e.message, "messages": [e.message],
                                         "status": e.status, "error_description": e.message,
                                         "errors": [{"code": e.code, "error_code": e.code, "message": e.message, "properties": e.properties}]}
                              | ({"meta": {"errors": {"order": [{"code": e.code, "message": e.message, "properties": e.properties}]}}}
                                 if e.properties else {}))
                except Exception as e:  # a fault here is a stand-in bug: report it, keep serving
                    print("500 %s %s: %r" % (self.command, self.path, e), file=sys.stderr)
                    self.send(500, {"error": "internal", "message": str(e)})
                return
        print("404 unknown path: %s %s" % (self.command, self.path), file=sys.stderr)
        self.send(404, {"error": "not_found", "message": "No such endpoint: %s %s" % (self.command, url.path), "status": 404})

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = do_any

    def send(self, status, payload=None, ctype="application/json", headers=None):
        data = b"" if payload is None else payload if isinstance(payload, bytes) else payload.encode() if isinstance(payload, str) \
            else json.dumps(payload).encode()
        self.send_response(status)
        if data or status != 204:
            self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        for k, v in (headers or {}).items():
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    # request helpers
    def user(self, required=True):
        auth = self.headers.get("Authorization") or ""
        token = auth.split(" ", 1)[1].strip() if " " in auth else ""
        uid = self.store.tokens.get(token)
        if uid is None and required:
            raise HttpError(401, "Sign-in required", "UNAUTHORIZED")
        return self.store.users.get(uid)

    def fnum(self, name):
        value = self.query.get(name)
        try:
            return float(value) if value not in (None, "", "null") else None
        except ValueError:
            raise HttpError(400, "%s must be a number" % name)

    def flag(self, name, default=False):
        value = self.query.get(name)
        return default if value is None else value.lower() in ("true", "1", "yes")

    def host(self):
        return self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port


S = lambda h: h.store


# ---- config files ----

@route("GET", r"/production/identifiers\.json")
def identifiers(h):
    keys = dict(S(h).config["keys"])
    keys["3DS_IFRAME_HOSTED_URL"] = "http://%s%s" % (h.host(), keys["3DS_IFRAME_HOSTED_URL"])
    return {"consumer_android": keys}


@route("GET", r"/production/force_update\.json")
def force_update(h):
    c = S(h).config
    return {"android_apps": [{k: c[k] for k in ("bundle_id", "minimum_supported_version", "detail_text", "play_link")}]}


@route("GET", CORE_V2 + r"/service_fee_disclosure")
def fee_disclosure(h):
    return {"fee_disclosure_states": S(h).fee_disclosure["states"], "message": S(h).fee_disclosure["message"]}


# ---- feeds, search, map ----

def feed_location(h):
    lat, lng = h.fnum("latitude"), h.fnum("longitude")
    if (lat is None) != (lng is None):
        raise HttpError(400, "latitude and longitude go together")
    return lat, lng


def shop_feed(h, key, content_type, title, shops, dist):
    return {"key": key, "meta": {"market_metrics": {"shops_found": len(shops)}}, "alerts": [],
            "content": [{"type": content_type, "key": key + "-shops",
                         "data": {"title": title, "subtitle": "%d shops" % len(shops), "shops_to_show_in_feed": len(shops),
                                  "shop_list": [S(h).feed_shop_json(s, dist[s["id"]]) for s in shops]}}]}


@route("GET", r"/services/feeds/api/v1/(my-slice|search/home)")
def feed_home(h, which):
    lat, lng = feed_location(h)
    delivery = h.flag("isDelivery", True)
    shops, dist = S(h).shops_near(lat, lng, delivery)
    open_first = sorted(shops, key=lambda s: not (S(h).is_open(s, "delivery" if delivery else "pickup")))
    return shop_feed(h, h.query.get("feed") or which, "shop-collection-vertical",
                     "Delivering to you" if delivery else "Pickup near you", open_first, dist)


# One light grey pixel: the picture of every shop and dish the search lists (the results show only shops with pictures).
PLACEHOLDER_PNG = base64.b64decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGO4cOECAATkAnECaf5bAAAAAElFTkSuQmCC")


def image_url(h, kind, id):
    return "http://%s/images/%s/%d.png" % (h.host(), kind, id)


@route("GET", r"/images/(shops|products)/\d+\.png")
def image(h, kind):
    return 200, PLACEHOLDER_PNG, "image/png"


@route("GET", r"/services/feeds/api/v1/search/query")
def feed_query(h):
    lat, lng = feed_location(h)
    delivery, q = h.flag("isDelivery", True), words(h.query.get("query"))
    shops, dist = S(h).shops_near(lat, lng, delivery)
    cards = []
    for shop in shops:
        hay = words(" ".join([shop["name"], shop["city"]] + shop["cuisines"]))
        prods = [p for c in S(h).menus.get(shop["id"], {"categories": []})["categories"] for p in c["products"]
                 if q and all(any(w.startswith(x) for w in words(p["name"] + " " + (p["description"] or ""))) for x in q)]
        if not q or prods or all(any(w.startswith(x) for w in hay) for x in q):
            cards.append({"shop": dict(S(h).feed_shop_json(shop, dist[shop["id"]]), image_url=image_url(h, "shops", shop["id"])), "products": [
                {"product_id": p["id"], "name": p["name"], "product_name": p["name"], "product_description": p["description"],
                 "product_image_url": image_url(h, "products", p["id"]), "product_category": S(h).products[p["id"]][1]["id"], "enabled": True,
                 "grouped_product_id": None, "product_types": [{"id": t["id"], "name": t["name"], "price": money(Decimal(t["price"]) / 100)}
                                                               for t in p["types"]]} for p in prods]})
    return {"key": "search", "meta": {"market_metrics": {"shops_found": len(cards)}}, "alerts": [],
            "content": [{"type": "shop-with-products-collection", "key": "search-results",
                         "data": {"title": "Results for \"%s\"" % h.query.get("query", ""), "subtitle": None,
                                  "shops_to_show_in_feed": len(cards), "products_to_show_in_feed": 3, "shop_w_products_list": cards}}]}


@route("GET", r"/services/feeds/api/v1/search/dynamic")
def feed_dynamic(h):
    lat, lng = feed_location(h)
    shops, dist = S(h).shops_near(lat, lng, h.flag("isDelivery", True))
    return {"feed_version_key": "v%d" % len(S(h).orders), "refresh_ttl": 300, "meta": {"shops_found": len(shops)},
            "shop_list": [S(h).feed_shop_json(s, dist[s["id"]]) for s in shops]}


@route("GET", r"/services/feeds/api/v1/search/map")
def feed_map(h):
    lat, lng = feed_location(h)
    shops, dist = S(h).shops_near(lat, lng, h.flag("isDelivery", True), h.fnum("radius") or 10.0)
    return {"shop_list": [S(h).feed_shop_json(s, dist[s["id"]]) for s in shops]}


@route("GET", r"/services/loyalty/api/v2/shops_eligible_for_redemption")
def eligible_shops(h):
    lat, lng = feed_location(h)
    shops, dist = S(h).shops_near(lat, lng, h.flag("isDelivery", True))
    return [S(h).feed_shop_json(s, dist[s["id"]]) for s in shops if s["loyalty_enabled"]]


# ---- shops and menus ----

@route("GET", CORE_V1 + r"/shops/resolve(/.*)")
def shop_resolve(h, path):
    slug = path.strip("/").split("/")[-1]
    return {"id": S(h).shop(slug)["id"]}


@route("POST", CORE_V1 + r"/shops/customer_recommendation")
def recommend_shop(h):
    b = h.body
    missing = [k for k in ("name", "location") if not (b.get(k) or "").strip()]
    if missing:
        raise HttpError(422, "%s can't be blank" % ", ".join(missing), "invalid_recommendation")
    if b.get("email") and not re.match(r"^[^@\s]+@[^@\s]+\.[^@\s]+$", b["email"]):
        raise HttpError(422, "Email is invalid", "invalid_recommendation")
    S(h).recommendations.append({k: b.get(k) for k in ("name", "email", "location", "message", "search_location", "should_notify")})
    return 201, None


@route("GET", CORE_V1 + r"/shops/(\d+)")
def shop_details(h, shop_id):
    return {"shop": S(h).shop_json(S(h).shop(shop_id))}


@route("GET", CORE_V1 + r"/shops/(\d+)/(?:schedule/schedule_with_unavailable|schedule|hours\.json)")
def shop_schedule(h, shop_id):
    return S(h).schedule_json(S(h).shop(shop_id))


@route("GET", CORE_V1 + r"/shops/(\d+)/coupons\.json")
def shop_coupons(h, shop_id):
    return {"coupons": [S(h).coupon_json(c) for c in S(h).shop_coupons(S(h).shop(shop_id)["id"])]}


@route("GET", r"/services/core/api/v[13]/shops/(\d+)/(?:delivery_address\.json|delivery_zone_validation)")
def delivery_address(h, shop_id):
    shop = S(h).shop(shop_id)
    lat, lng = h.fnum("latitude"), h.fnum("longitude")
    if lat is None:
        place = S(h).geocode(" ".join(filter(None, [h.query.get("location"), h.query.get("zip_code")])))
        if not place:
            raise HttpError(422, "We could not find that address", "address_not_found")
        lat, lng = place["latitude"], place["longitude"]
    delivers = S(h).delivers_to(shop, lat, lng)
    pct = shop["delivery_fee_type"] == "percentage"
    return {"delivery_address_info": {"available_for_delivery": delivers and S(h).is_open(shop, "delivery"), "delivers_to": delivers,
                                      "minimum_order": money(shop["min_delivery_order"]),
                                      "delivery_fee_flat_rate": None if pct else money(shop["delivery_fee"]),
                                      "delivery_fee_percent": shop["delivery_fee"] if pct else None}}


@route("GET", r"/services/core/api/v3/menus/(\d+)")
def menu(h, shop_id):
    return S(h).menu_json(S(h).shop(shop_id)["id"])


@route("POST", r"/services/core/api/v3/menus/(\d+)/recommendations")
def menu_recommendations(h, shop_id):
    """Products from the same shop that share no category with the cart, best sellers first."""
    sid = S(h).shop(shop_id)["id"]
    in_cart = {int(i.get("productId") or 0) for i in h.body.get("items") or []}
    cats = {S(h).products[p][1]["id"] for p in in_cart if p in S(h).products}
    menu_all = S(h).menu_json(sid)["relationships"]
    picks = [p for p in menu_all["products"] if p["id"] not in in_cart and p["categoryId"] not in cats]
    picks.sort(key=lambda p: (not p["isBestSeller"], p["price"]))
    ids = {p["id"] for p in picks[:3]}
    rel = dict(menu_all, products=[p for p in picks[:3]], productTypes=[t for t in menu_all["productTypes"] if t["productId"] in ids])
    return {"products": picks[:3], "relationships": rel}


# ---- v2 menu and v2 cart (the shopmenuv2/cartv2 clients) ----
# Nothing in the app names the v2 menu's paths; the app's MenuApiService puts them beside the core menu endpoint
# (v3/menus/{shop uuid}/content and /recommended-items). The v2 cart is priced by the same price_cart as the core cart.

def v2_menu_content(st, shop):
    """The shop's menu in the v2 shape: one menu; sizes are product types, modifier groups are addons."""
    menu = st.menus.get(shop["id"])
    if menu is None:
        raise HttpError(404, "Menu not found")
    sizes_of = {}  # addon id -> [(type id, type name)] of the product types that offer it
    for cat in menu["categories"]:
        for p in cat["products"]:
            for t in p["types"]:
                for a in t["addons"]:
                    sizes_of.setdefault(a, []).append((t["id"], t["name"]))

    def item(p):
        addon_ids = sorted({a for t in p["types"] for a in t["addons"]})
        defaults = [{"id": a["selections"][0]["id"], "modifierGroupId": a["id"]}
                    for a in menu["addons"] if a["id"] in addon_ids and a["required"]]
        return {"availableOnline": True, "availableRegister": True, "containsAlcohol": False, "defaultModifiers": defaults,
                "defaultVariantId": p["types"][0]["id"], "description": p["description"] or "", "id": p["id"], "imageUrl": "",
                "isDiscountIneligible": False, "isHouseFavorite": False, "isBestSeller": p.get("best_seller", False),
                "isLoyaltyReward": p.get("loyalty_reward", False), "isPhotoHidden": False, "kitchenName": p["name"],
                "minimumPrice": min(t["price"] for t in p["types"]), "modifierGroups": addon_ids, "name": p["name"],
                "outOfStock": False, "outOfStockUntil": None, "type": "generic",
                "prices": [{"amount": t["price"], "outOfStock": False, "outOfStockUntil": None,
                            "size": {"id": t["id"], "name": t["name"]}, "variantId": t["id"]} for t in p["types"]]}

    def modifier(a, sel):
        # a whole price (kind 4, or 1 for addons without halves) and, for toppings, a half price (kind 2) per size
        kinds = [k for k in ("4", "1") if k in sel["prices"]][:1] + (["2"] if "2" in sel["prices"] else [])
        return {"id": sel["id"], "name": sel["name"], "outOfStock": False, "outOfStockUntil": None,
                "prices": [{"amount": sel["prices"][k], "coverageType": "half" if k == "2" else "whole",
                            "size": {"id": tid, "name": tname}, "variantId": sel["id"] * 10 + int(k)}
                           for tid, tname in sizes_of.get(a["id"], []) for k in kinds]}

    categories = [{"deliveryMethod": cat.get("shipping_type") or "any", "description": cat["description"], "id": cat["id"],
                   "items": [item(p) for p in cat["products"]], "name": cat["name"], "schedules": []} for cat in menu["categories"]]
    groups = [{"allowLight": False, "id": a["id"], "maxQuantity": 1, "maxSelect": a["limit"], "minSelect": 1 if a["required"] else 0,
               "modifierType": "topping" if a["kind"] == 2 else "generic", "modifiers": [modifier(a, sel) for sel in a["selections"]],
               "name": a["name"], "pricingType": "size_based"} for a in menu["addons"]]
    return {"menus": [{"categories": categories, "description": "", "id": shop["id"], "name": shop["name"]}],
            "modifierGroups": groups, "offers": [], "shopId": shop["uuid"]}


@route("GET", CORE_V3 + r"/menus/([\w-]+)/content")
def v2_menu(h, key):
    return v2_menu_content(S(h), S(h).shop(key))


@route("POST", CORE_V3 + r"/menus/([\w-]+)/recommended-items")
def v2_recommended_items(h, key):
    """Items of the shop that share no category with the given ones, best sellers first, then cheapest."""
    st, shop = S(h), S(h).shop(key)
    given = {int(i) for i in h.body.get("itemIds") or []}
    cats = {st.products[i][1]["id"] for i in given if i in st.products}
    picks = [p for c in st.menus.get(shop["id"], {"categories": []})["categories"] if c["id"] not in cats for p in c["products"]]
    picks.sort(key=lambda p: (not p.get("best_seller", False), min(t["price"] for t in p["types"])))
    return {"recommendedItemsIds": [p["id"] for p in picks[:3]]}


@route("POST", ROS + r"/orders/shopping-cart")
def v2_shopping_cart(h):
    """Prices a v2 shopping cart: its regular items as core cart items, the answer in the v2 receipt and validations."""
    st, sc = S(h), h.body.get("shoppingCart") or {}
    shop = st.shop(sc.get("shopId") or "")
    regular = [i for i in sc.get("orderItems") or [] if "menuId" in i]
    cart = {"shop_id": shop["id"], "shipping_type": sc.get("shippingType"), "promo_code": sc.get("promoCode"),
            "order_items_attributes": [{"products_type_id": i["itemVariantId"], "products_quantity": i["quantity"],
                                        "selections": [{"id": v["modifierId"], "is_left": v["kind"] == 2, "is_right": v["kind"] == 3}
                                                       for g in i["modifierGroups"] for v in g["modifierVariants"]]}
                                       for i in regular]}
    receipt, errors, items, _ = st.price_cart(cart, h.user(False))
    camel = lambda k: re.sub(r"_([a-z])", lambda m: m.group(1).upper(), k)
    lines = []
    for i, priced in zip(regular, items):
        groups = [{"modifierGroupId": g["modifierGroupId"], "modifierVariants": [
            {"modifierVariantId": v["modifierVariantId"], "modifierId": v["modifierId"], "quantity": v["quantity"], "kind": v["kind"],
             "modifierName": st.selections[v["modifierId"]][1]["name"],
             "modifierPrice": next(s["price"] for s in priced["selections"] if s["id"] == v["modifierId"])}
            for v in g["modifierVariants"]]} for g in i["modifierGroups"]]
        lines.append({"id": i["id"], "parentId": None, "itemId": i["itemId"], "itemVariantId": i["itemVariantId"],
                      "subitemVariantId": None, "itemName": priced["product_name"], "itemPrice": priced["products_final_price"],
                      "quantity": i["quantity"], "modifierGroups": groups, "menuId": i["menuId"], "categoryId": i["categoryId"],
                      "sizeId": priced["products_type_id"], "sizeName": priced["product_type_name"], "note": i.get("note"),
                      "loyaltyPoints": None})
    kind = "delivery" if (sc.get("shippingType") or "delivery").lower() == "delivery" else "pickup"
    minimum = dec(shop["min_%s_order" % kind])
    return {"receipt": {camel(k): v for k, v in receipt.items()},
            "orderValidations": {"orderMinimum": {"minimum": money(minimum), "amountRemaining": money(max(Decimal(0), minimum - dec(receipt["subtotal"])))},
                                 "orderItems": lines,
                                 "structuredErrors": [dict(e, severity="error") for e in errors]}}


# ---- location ----

@route("GET", r"/services/location/autocomplete")
def autocomplete(h):
    return [{"id": p["id"], "main_text": "%s %s" % (p["building_number"], p["street"]),
             "secondary_text": "%s, %s %s" % (p["city"], p["state"], p["zip_code"]),
             "suggested_address": S(h).place_json(p)["full_address_string"]} for p in S(h).match_places(h.query.get("query"))[:5]]


@route("GET", r"/services/location/location-from-place-id")
def from_place_id(h):
    place = next((p for p in S(h).places if p["id"] == h.query.get("place_id")), None)
    if not place:
        raise HttpError(404, "Unknown place")
    return S(h).place_json(place)


@route("GET", r"/services/location/location-from-address")
def from_address(h):
    place = S(h).geocode(h.query.get("address"))
    if not place:
        raise HttpError(404, "Address not found")
    return S(h).place_json(place)


@route("GET", r"/services/location/location-from-coords")
def from_coords(h):
    lat, lng = h.fnum("latitude"), h.fnum("longitude")
    if lat is None or lng is None:
        raise HttpError(400, "latitude and longitude are required")
    dist, place = min(((miles(lat, lng, p["latitude"], p["longitude"]), p) for p in S(h).places), key=lambda x: x[0])
    return dict(S(h).place_json(place, "ROOFTOP" if dist < 0.1 else "APPROXIMATE"), latitude=lat, longitude=lng)


# ---- users, preferences, addresses ----

@route("GET", CORE_V1 + r"/users/me")
def me(h):
    return {"user": S(h).user_json(h.user())}


@route("POST", CORE_V1 + r"/users")
def create_user(h):
    u = h.body.get("user") or h.body
    user = S(h).sign_up(u.get("email"), u.get("password"), u.get("first_name"), u.get("last_name"), u.get("phone"))
    return 201, {"user": S(h).user_json(user)}


@route("PUT", CORE_V1 + r"/users/(\d+)")
def update_user(h, uid):
    user = h.user()  # the token names whose profile this is, whatever id the path carries
    body = h.body.get("user") or h.body
    for k in ("first_name", "last_name", "email", "phone"):
        if k in body and body[k] is not None:
            user[k] = body[k]
    return {"user": S(h).user_json(user)}


@route("POST", CORE_V1 + r"/email/validate")
def email_validate(h):
    email = h.body.get("email") or ""
    return {"valid": bool(re.match(r"^[^@\s]+@[^@\s]+\.[^@\s]+$", email)),
            "exists": any((u.get("email") or "").lower() == email.lower() for u in S(h).users.values())}


@route("POST", CORE_V1 + r"/password_resets/reset")
def password_reset(h):
    return {"message": "If that email is known, reset instructions were sent."}


def prefs_of(h, user):
    return S(h).prefs.setdefault(user["id"], {"user_id": user["id"], "marketing_email_status": "subscribed",
                                               "marketing_push_notifications": True, "transactional_push_notifications": True})


@route("GET", CORE_V1 + r"/user_preferences")
def get_prefs(h):
    return {"user_preference": prefs_of(h, h.user())}


@route("PUT", CORE_V1 + r"/user_preferences/(\d+)")
def put_prefs(h, uid):
    prefs = prefs_of(h, h.user())
    body = h.body.get("user_preference") or h.body
    prefs.update({k: body[k] for k in ("marketing_email_status", "marketing_push_notifications", "transactional_push_notifications") if k in body})
    return {"user_preference": prefs}


ADDRESS_FIELDS = ("name", "address", "address2", "phone", "city", "state", "zipcode", "latitude", "longitude",
                  "address_category", "is_from_guided_order", "verified_state_code")


def save_address(h, body, address_id=None):
    user = h.user()
    book = S(h).addresses.setdefault(user["id"], {})
    if address_id is not None and address_id not in book:
        raise HttpError(404, "Address not found")
    a = dict(book.get(address_id) or {"id": S(h).new_id()})
    a.update({k: body[k] for k in ADDRESS_FIELDS if k in body})
    if a.get("latitude") is None or a.get("longitude") is None:
        place = S(h).geocode(" ".join(str(a.get(k) or "") for k in ("address", "city", "state", "zipcode")))
        if not place:
            raise HttpError(422, "We could not locate this address", "address_not_found")
        a["latitude"], a["longitude"] = place["latitude"], place["longitude"]
        a.setdefault("verified_state_code", place["state"])
    book[a["id"]] = a
    return {"address": a}


@route("GET", CORE_V1 + r"/addresses")
def list_addresses(h):
    return {"addresses": list(S(h).addresses.get(h.user()["id"], {}).values())}


@route("POST", CORE_V1 + r"/addresses")
def add_address(h):
    return 201, save_address(h, h.body.get("address") or h.body)


@route("PUT", CORE_V1 + r"/addresses/(\d+)")
def edit_address(h, aid):
    return save_address(h, h.body.get("address") or h.body, int(aid))


@route("DELETE", CORE_V1 + r"/addresses/(\d+)")
def delete_address(h, aid):
    if S(h).addresses.get(h.user()["id"], {}).pop(int(aid), None) is None:
        raise HttpError(404, "Address not found")
    return 204, None


# ---- carts, promos, orders, tracking ----

@route("POST", CORE_V1 + r"/orders/shopping_cart")
def shopping_cart(h):
    receipt, errors, _, _ = S(h).price_cart(h.body.get("order") or {}, h.user(False))
    return {"shopping_cart": {"receipt": receipt, "order_validations": {"structured_errors": errors}}}


@route("GET", CORE_V1 + r"/promo_codes/search")
def promo_search(h):
    promo = S(h).check_promo(h.query.get("tag"), None, h.user(False))
    return {"promo_code": promo, "promo_codes": [promo]}


@route("POST", CORE_V1 + r"/promo_codes/validate")
def promo_validate(h):
    cart = h.body.get("order")
    subtotal = dec(S(h).price_cart(cart, h.user(False))[0]["subtotal"]) if cart else None
    return {"promo_code": S(h).check_promo(h.body.get("tag"), subtotal, h.user(False))}


@route("GET", CORE_V1 + r"/activities/([\w-]+)")
def activity(h, key):
    """A magic cart link's activity: its items priced from the current menu, with the link's promo code and email."""
    a = S(h).activities.get(key)
    if not a:
        raise HttpError(404, "Activity not found")
    cart = {"shop_id": a["shop_id"], "shipping_type": a["shipping_type"], "order_items_attributes": a["items"]}
    receipt, _, items, _ = S(h).price_cart(cart, None)
    order = dict(cart, order_items_attributes=items, subtotal=receipt["subtotal"], total=receipt["total"])
    return {"type": "magic_cart", "payload": {"order": order, "promo_code": a.get("promo_code"),
                                              "user": {"email": a["email"]} if a.get("email") else None}}


@route("POST", r"/services/core/api/v[12]/orders")
def submit_order(h):
    order = S(h).place_order(h.body, h.user(False))
    return 201, {"order": S(h).order_json(order)}


@route("GET", CORE_V1 + r"/orders")
def list_orders(h):
    user = h.user()
    per_page = int(h.query.get("per_page") or 20)
    orders = sorted(S(h).user_orders(user), key=lambda o: o["placed"], reverse=True)[:per_page]
    return {"orders": [S(h).order_json(o) for o in orders], "disabled_shop_ids": []}


@route("GET", r"/services/core/api/v[12]/orders/([\w-]+)")
def get_order(h, key):
    return {"order": S(h).order_json(S(h).find_order(key))}


@route("PUT", CORE_V1 + r"/orders/([\w-]+)/claim")
def claim_order(h, key):
    user, order = h.user(), S(h).find_order(key)
    if order["user_id"] not in (None, user["id"]):
        raise HttpError(422, "This order belongs to another account", "order_claimed")
    order["user_id"] = user["id"]
    return 204, None


@route("PUT", CORE_V1 + r"/orders/([\w-]+)/complete")
def complete_order(h, key):
    order = S(h).find_order(key)
    if h.body.get("is_canceled"):
        order["voided_at"] = now_utc()
    elif order["payment_method"] != "cash" and not S(h).payments_approved:
        raise HttpError(402, "Your payment was declined.", "payment_declined")
    return {"order": S(h).order_json(order)}


@route("GET", r"/services/tracking/api/v([12])/orders/([\w-]+)")
def tracking(h, version, key):
    store, order = S(h), S(h).find_order(key)
    detail, simple = store.status(order)
    order["calls"] += 1  # each poll moves the order on by one step
    shop, addr = store.shops[order["shop_id"]], order["address"]
    driver = None
    if addr and detail in ("out_for_delivery", "driver_nearby"):
        f = 0.5 if detail == "out_for_delivery" else 0.9
        driver = {"first_name": "Courier", "last_name": str(order["id"] % 100), "phone_number_for_customer": shop["phone"],
                  "vehicle_make": None, "vehicle_model": None,
                  "status": "enroute_to_dropoff" if f < 0.9 else "nearby",
                  "location": {"bearing": 0, "latitude": shop["latitude"] + f * (addr["latitude"] - shop["latitude"]),
                               "longitude": shop["longitude"] + f * (addr["longitude"] - shop["longitude"])}}
    done = simple == "completed"
    return {"order": {"scheduled": order["scheduled"], "scheduled_at": iso(order["start"]) if order["scheduled"] else None,
                      "min_eta": iso(order["min_eta"]), "max_eta": iso(order["max_eta"]), "uuid": order["uuid"], "status": simple,
                      "voided_at": iso(order["voided_at"]), "allow_shop_contact": True},
            "delivery": {"delivered_at": iso(order["max_eta"] if order["max_eta"] < now_utc() else now_utc()) if done else None,
                         "eta": iso(order["max_eta"]), "driver": driver},
            "status": detail}


@route("POST", CORE_V3 + r"/order_events")
def order_event(h):
    order = S(h).find_order(h.body.get("order_uuid"))
    if (h.body.get("event_type") or "").lower() in ("order_received", "delivered", "received", "user_confirmed_delivered", "user_confirmed_delivered_at"):
        order["confirmed_delivered_at"] = now_utc()
    return 201, {"order_event": {k: h.body.get(k) for k in ("event_time", "event_type", "order_uuid")}}


# ---- loyalty and rewards ----

@route("GET", r"/services/loyalty/api/v1/loyalty_settings")
def loyalty_settings(h):
    lo = S(h).loyalty
    return {"minimum_qualifying_subtotal_credit": lo["minimum_qualifying_subtotal_credit"],
            "minimum_qualifying_subtotal_reward": lo["minimum_qualifying_subtotal_reward"]}


@route("POST", r"/services/loyalty/api/v1/enrollment")
def loyalty_enroll(h):
    user = h.user()
    at = S(h).enrollments.setdefault(user["id"], now_utc())
    return {"enrollment": {"uuid": user["uuid"], "enrolled_at": iso(at), "opted_out_at": None}}


@route("GET", r"/services/loyalty/api/v([12])/summary")
def loyalty_summary(h, version):
    user = h.user()
    state = S(h).loyalty_state(user)
    enrolled = S(h).enrollments.get(user["id"])
    if not enrolled:  # the apps enrol a user whose summary is not found
        raise HttpError(404, "No loyalty enrollment for this user", "RECORD_NOT_FOUND")
    last = max((c["earned_at"] for c in state["credits"]), default=None)
    expires = iso(datetime.fromisoformat(last.replace("Z", "+00:00")) + timedelta(days=S(h).loyalty["credits_days"])) if last else None
    return {"summary": {"uuid": user["uuid"], "enrolled_at": iso(enrolled), "opted_out_at": None, "credits": state["credits"],
                        "reward": state["reward"], "credits_expire_at": expires}}


@route("GET", r"/services/rewards/api/v1/badges")
def badges(h):
    user = h.user()
    orders = [o for o in S(h).user_orders(user) if not o["voided_at"]]
    counts = {"orders": len(orders), "shops": len({o["shop_id"] for o in orders})}
    data = []
    for b in S(h).badges:
        done = min(b["steps"], counts.get(b["badgeType"], 0))
        data.append(dict(b, earnedImage=None, inProgressImage=None, progress={
            "id": b["id"] * 100000 + user["id"] % 100000, "badgeId": b["id"], "userId": user["id"], "earned": done >= b["steps"],
            "completedSteps": done, "progressSummary": "%d of %d" % (done, b["steps"])}))
    return {"data": data}


def milestones(h, points=None):
    cfg = S(h).shop_loyalty
    return [{"id": m["id"], "tier_order": i + 1, "name": m["name"], "points_required": m["points_required"],
             **({"is_reached": points >= m["points_required"]} if points is not None else {"rewards": [
                 {"id": m["id"], "menu_item_id": m["menu_item_id"], "name": m["name"], "description": m["name"],
                  "base_price_cents": min(t["price"] for t in S(h).products[int(m["menu_item_id"])][2]["types"]),
                  "points_required": m["points_required"], "tier": str(i + 1), "image": None,
                  "allowed_variant_ids": [str(t["id"]) for t in S(h).products[int(m["menu_item_id"])][2]["types"]],
                  "modifier_groups": []}]})} for i, m in enumerate(cfg["milestones"])]


@route("GET", r"/consumer/public/v1/shops/([\w-]+)/loyalty/program")
def shop_program(h, key):
    shop = S(h).shop(key)
    return {"shop_uuid": shop["uuid"], "is_loyalty_enabled": shop["loyalty_enabled"],
            "points_per_dollar": S(h).shop_loyalty["points_per_dollar"], "shop_color": "#%06X" % (shop["color"] & 0xFFFFFF),
            "milestones": milestones(h) if shop["loyalty_enabled"] else []}


def shop_account(h, shop, user):
    points = S(h).shop_points(user, shop)
    enrolled = S(h).shop_enrollments.get((user["id"], shop["id"]))
    return {"shop_uuid": shop["uuid"], "is_enrolled": bool(enrolled), "current_balance": points, "total_points_earned": points,
            "total_points_redeemed": 0, "pending_points": 0, "milestones": milestones(h, points),
            "phone_number": enrolled["phone"] if enrolled else None, "enrolled_at": iso(enrolled["at"]) if enrolled else None,
            "customer_subclaim": "auth0|" + user["uuid"]}


@route("GET", r"/consumer/public/v1/shops/([\w-]+)/loyalty/account")
def shop_account_get(h, key):
    return shop_account(h, S(h).shop(key), h.user())


@route("POST", r"/consumer/public/v1/shops/([\w-]+)/loyalty/enroll")
def shop_enroll(h, key):
    shop, user = S(h).shop(key), h.user()
    if not shop["loyalty_enabled"]:
        raise HttpError(422, "This shop has no loyalty program", "loyalty_disabled")
    if not h.body.get("accepted_terms"):
        raise HttpError(422, "Terms must be accepted", "terms_not_accepted")
    S(h).shop_enrollments.setdefault((user["id"], shop["id"]), {"at": now_utc(), "phone": h.body.get("phone_number")})
    return shop_account(h, shop, user)


@route("GET", r"/consumer/public/v1/loyalty/shops_with_earned_points")
def shops_with_earned_points(h):
    user = h.user()
    ordered = {o["shop_id"] for o in S(h).user_orders(user) if not o["voided_at"]}
    shops = [S(h).shops[i] for i in sorted(ordered) if i in S(h).shops]
    return {"shops": [{"shop_uuid": s["uuid"], "name": s["name"], "image_url": None, "is_loyalty_enabled": s["loyalty_enabled"]}
                      for s in shops], "total_unused_points": S(h).unused_points(user)}


@route("POST", r"/consumer/public/v1/loyalty/transfer")
def transfer_points(h):
    user, shop = h.user(), S(h).shop(h.body.get("shop_uuid", ""))
    if not shop["loyalty_enabled"]:
        raise HttpError(422, "This shop has no loyalty program", "loyalty_disabled")
    points = S(h).unused_points(user)
    if points <= 0:
        raise HttpError(422, "No points to transfer", "no_points")
    key = (user["id"], shop["id"])
    S(h).point_transfers[key] = S(h).point_transfers.get(key, 0) + points
    return {"shop_uuid": shop["uuid"], "transaction_id": str(uuidlib.uuid4()), "points_granted": points,
            "current_balance": S(h).shop_points(user, shop)}


# ---- payments (stored methods; billing itself is a declined stand-in) ----

@route("GET", r"/services/payment/public/shops/([\w-]+)/gateway")
def gateway(h, key):
    shop = S(h).shop(key)
    return {"gateway": shop["gateway"], "interim_gateway": shop["gateway"],
            "properties": {"merchant_account_name": "standin-" + shop["slug"]}}


@route("GET", r"/services/payment/public/payment_methods/available")
def available_methods(h):
    return S(h).available_methods


@route("GET", CORE_V2 + r"/payment_methods")
def list_methods(h):
    methods = S(h).payment_methods.get(h.user()["id"], {}).values()
    return [m for m in methods if h.flag("include_paypal") or m["type"] != "PayPal"]


@route("POST", CORE_V2 + r"/payment_methods")
def create_method(h):
    user, b = h.user(), h.body
    data = b.get("data") if isinstance(b.get("data"), dict) else {}
    digits = re.sub(r"\D", "", str(data.get("last_four") or b.get("token") or ""))
    method = {"id": str(S(h).new_id()), "type": "card", "brand": data.get("brand") or "card", "last_four": digits[-4:] or None,
              "expiration_month": data.get("expiration_month"), "expiration_year": data.get("expiration_year"),
              "token": b.get("token"), "external_customer_id": b.get("external_customer_id") or "cus_" + user["uuid"][:8],
              "gateway": b.get("gateway"), "single_use": bool(b.get("single_use"))}
    if not method["single_use"]:
        S(h).payment_methods.setdefault(user["id"], {})[method["id"]] = method
    return 201, method


@route("POST", CORE_V2 + r"/payment_methods/(\w+)/confirm")
def confirm_method(h, mid):
    method = S(h).payment_methods.get(h.user()["id"], {}).get(mid)
    if not method:
        raise HttpError(404, "Payment method not found")
    if not S(h).payments_approved:
        raise HttpError(402, "The card was declined.", "card_declined")
    return method


@route("DELETE", CORE_V2 + r"/payment_methods/(\w+)")
def delete_method(h, mid):
    if S(h).payment_methods.get(h.user()["id"], {}).pop(mid, None) is None:
        raise HttpError(404, "Payment method not found")
    return 204, None


@route("POST", CORE_V1 + r"/paypal/billing_agreement_tokens")
def paypal_token(h):
    token = "BA-" + uuidlib.uuid4().hex[:17].upper()
    return {"token_id": token, "token": token, "approval_url": "http://%s/__stub__/paypal?token=%s" % (h.host(), token)}


@route("POST", CORE_V1 + r"/paypal/billing_agreements")
def paypal_agreement(h):
    if not S(h).payments_approved:
        raise HttpError(402, "PayPal declined the billing agreement.", "paypal_declined")
    user = h.user()
    method = {"id": str(S(h).new_id()), "type": "PayPal", "brand": "paypal", "last_four": None, "gateway": "paypal",
              "token": h.body.get("token_id") or h.body.get("token"), "external_customer_id": user["uuid"]}
    S(h).payment_methods.setdefault(user["id"], {})[method["id"]] = method
    return method


@route("GET", r"/__stub__/(3ds|paypal)")
def processor_page(h, which):
    """The processor's hosted page: it always declines."""
    return 200, "<html><body><h1>Payment declined</h1><p>Local stand-in for %s.</p></body></html>" % which, "text/html"


@route("POST", r"/__test__/payments/approve")
def test_approve(h):
    """TEST-ONLY: lets a test switch the billing stand-in to approve (body {"approved": true|false})."""
    S(h).payments_approved = bool(h.body.get("approved", True))
    return {"approved": S(h).payments_approved}


@route("GET", r"/__test__/recommendations")
def test_recommendations(h):
    """TEST-ONLY: the pizzeria recommendations recorded so far, for a test to read back."""
    return {"recommendations": S(h).recommendations}


# ---- feedback, support, sms, favourites ----

@route("GET", r"/services/core/api/v[24]/feedback/questionnaire")
def questionnaire(h):
    user = h.user()
    answered = {f["order_id"] for f in S(h).feedback}
    pending = [o for o in S(h).user_orders(user) if S(h).status(o)[1] == "completed" and o["id"] not in answered]
    if not pending:
        raise HttpError(404, "No questionnaire pending")
    o, shop = pending[-1], S(h).shops[pending[-1]["shop_id"]]
    return {"uuid": "qn-%d" % o["id"], "order_id": o["id"], "shop_id": shop["id"], "shop_name": shop["name"], "shop_url": "",
            "order_purchased": iso(o["placed"]), "order_shipping_type": o["shipping_type"],
            "questions": [{"question_display": "always", "question_order": i + 1, "meta": {"question": q}}
                          for i, q in enumerate(S(h).questions)]}


@route("POST", CORE_V2 + r"/feedback/feedback_responses")
def feedback(h):
    f = h.body.get("feedback") or h.body
    S(h).find_order(f.get("order_id"))
    S(h).feedback.append(f)
    return 201, {"feedback": f}


@route("GET", CORE_V2 + r"/chat_support_tokens")
def chat_token(h):
    return {"token": uuidlib.uuid5(uuidlib.NAMESPACE_URL, h.user()["uuid"]).hex}


@route("POST", CORE_V1 + r"/sms_subscriptions")
def sms_subscribe(h):
    phone = re.sub(r"\D", "", h.body.get("phone_number") or "")
    if len(phone) < 10:
        raise HttpError(422, "A valid phone number is required", "invalid_phone")
    subs = S(h).sms.setdefault(phone, {"transactional": False, "marketing": False})
    subs.update({k: bool(h.body[k]) for k in ("transactional", "marketing") if h.body.get(k) is not None})
    return {"status": "subscribed" if any(subs.values()) else "unsubscribed"}


@route("GET", CORE_V1 + r"/sms_subscriptions")
def sms_status(h):
    return S(h).sms.get(re.sub(r"\D", "", h.query.get("phone_number") or ""), {"transactional": False, "marketing": False})


@route("GET", CORE_V1 + r"/users/(\d+)/favorite_items")
def favorites(h, uid):
    return {"favorite_items": list(S(h).favorites.get(h.user()["id"], {}).values())}


@route("POST", CORE_V1 + r"/users/(\d+)/favorite_items")
def add_favorite(h, uid):
    user, f = h.user(), h.body.get("favorite_item") or h.body
    item = dict(f, id=S(h).new_id(), user_id=user["id"])
    S(h).favorites.setdefault(user["id"], {})[item["id"]] = item
    return 201, {"favorite_item": item}


@route("DELETE", CORE_V1 + r"/users/(\d+)/favorite_items/(\d+)")
def delete_favorite(h, uid, fid):
    if S(h).favorites.get(h.user()["id"], {}).pop(int(fid), None) is None:
        raise HttpError(404, "Favourite not found")
    return 204, None


# ---- reorder ----

@route("GET", r"/services/reorder/api/v1/recent-orders")
def recent_orders(h):
    user, shop_id = h.user(), h.query.get("shop_id")
    orders = [o for o in S(h).user_orders(user) if not shop_id or str(o["shop_id"]) == shop_id]
    orders = sorted(orders, key=lambda o: o["placed"], reverse=True)[:5]
    return [dict(S(h).order_json(o), order_items=o["items"]) for o in orders]


@route("GET", ROS + r"/(?:v1/shops|shop)/([\w-]+)/recently-ordered-items")
def recent_items(h, key):
    shop, user = S(h).shop(key), h.user()
    counts = {}
    for o in S(h).user_orders(user):
        if o["shop_id"] == shop["id"]:
            for it in o["items"]:
                entry = counts.setdefault(it["products_type_id"], dict(it, count=0, order_id=o["id"]))
                entry["count"] += it["products_quantity"]
    return {"items": sorted(counts.values(), key=lambda i: -i["count"])}


# ---- Auth0 sign-in stand-in ----

@route("GET", r"/authorize")
def authorize_form(h):
    q = h.query
    return 200, ("<html><body><h1>Sign in (local stand-in)</h1><form method='post' action='/authorize?%s'>"
                 "<input name='username' placeholder='email'><input name='password' type='password'>"
                 "<label><input type='checkbox' name='signup' value='1'>new account</label><button>Continue</button></form></body></html>"
                 % urlencode(q)), "text/html"


@route("POST", r"/authorize")
def authorize(h):
    q, b = h.query, h.body
    user = S(h).sign_up(b.get("username"), b.get("password")) if b.get("signup") else S(h).check_password(b.get("username"), b.get("password"))
    code = uuidlib.uuid4().hex
    S(h).codes[code] = (user["id"], q.get("client_id", ""), q.get("nonce"))
    sep = "&" if "?" in q.get("redirect_uri", "") else "?"
    return 302, None, "text/plain", {"Location": q.get("redirect_uri", "/") + sep + urlencode({"code": code, "state": q.get("state", "")})}


@route("POST", r"/oauth/token")
def oauth_token(h):
    b, store = h.body, S(h)
    grant = b.get("grant_type", "")
    if grant == "authorization_code":
        uid, client, nonce = store.codes.pop(b.get("code"), (None, "", None))
        if uid is None:
            raise HttpError(403, "Invalid authorization code", "invalid_grant")
        return store.issue_tokens(store.users[uid], b.get("client_id") or client, nonce, h.host())
    if grant == "refresh_token":
        uid = store.refresh.get(b.get("refresh_token"))
        if uid is None:
            raise HttpError(403, "Unknown or invalid refresh token.", "invalid_grant")
        return store.issue_tokens(store.users[uid], b.get("client_id", ""), None, h.host())
    if "password" in grant:
        return store.issue_tokens(store.check_password(b.get("username"), b.get("password")), b.get("client_id", ""), None, h.host())
    raise HttpError(403, "Unsupported grant type", "unsupported_grant_type")


@route("POST", r"/dbconnections/signup")
def db_signup(h):
    b = h.body
    user = S(h).sign_up(b.get("email"), b.get("password"), b.get("given_name"), b.get("family_name"), b.get("phone_number"))
    return {"_id": user["uuid"], "email": user["email"], "email_verified": False}


@route("GET", r"/userinfo")
def userinfo(h):
    user = h.user()
    return {"sub": "auth0|" + user["uuid"], "email": user["email"], "given_name": user.get("first_name"),
            "family_name": user.get("last_name"), "name": "%s %s" % (user.get("first_name") or "", user.get("last_name") or "")}


@route("POST", r"/oauth/revoke")
def revoke(h):
    uid = S(h).refresh.pop(h.body.get("token"), None)
    for token in [t for t, u in S(h).tokens.items() if u == uid]:
        del S(h).tokens[token]
    return {}


@route("GET", r"/v2/logout")
def logout(h):
    return 302, None, "text/plain", {"Location": h.query.get("returnTo") or "/"}


# ---- in-app messaging (the support chat's conversation service) ----
# Conversations and push-device registrations of the chat SDK's core client, kept per deployment
# (organization id and developer name); the client reaches these with its configured service URL.
MSG = "/messaging/v1"


def deployment(h):
    org, dev = h.query.get("organizationId") or h.body.get("organizationId"), h.query.get("developerName") or h.body.get("developerName")
    if not org or not dev:
        raise HttpError(400, "organizationId and developerName are required", "invalid_deployment")
    return org, dev


def millis():
    return int(time.time() * 1000)


def conversation_of(h, conversation_id):
    conv = S(h).conversations.get((deployment(h), conversation_id.lower()))
    if conv is None:
        raise HttpError(404, "No such conversation", "conversation_not_found")
    return conv


@route("GET", MSG + r"/conversations")
def list_conversations(h):
    key = deployment(h)
    convs = [c for (k, _), c in S(h).conversations.items() if k == key]
    return {"conversations": sorted(convs, key=lambda c: c["lastActivityTimestamp"], reverse=True)}


@route("POST", MSG + r"/conversations")
def create_conversation(h):
    key = deployment(h)
    try:
        conversation_id = str(uuidlib.UUID(str(h.body.get("conversationId"))))
    except ValueError:
        raise HttpError(400, "conversationId must be a UUID", "invalid_conversation_id")
    convs = S(h).conversations
    if (key, conversation_id) in convs:
        return convs[(key, conversation_id)]
    now = millis()
    conv = {"conversationId": conversation_id, "developerName": key[1], "createdAt": now, "endedAt": None,
            "lastActivityTimestamp": now, "routingAttributes": dict(h.body.get("routingAttributes") or {})}
    convs[(key, conversation_id)] = conv
    return 201, conv


@route("POST", MSG + r"/conversations/([0-9a-fA-F-]+)/close")
def close_conversation(h, conversation_id):
    conv = conversation_of(h, conversation_id)
    if conv["endedAt"] is None:
        conv["endedAt"] = conv["lastActivityTimestamp"] = millis()
    return conv


@route("POST", MSG + r"/devices")
def register_device(h):
    key, token = deployment(h), h.body.get("deviceToken")
    if not token:
        raise HttpError(400, "deviceToken is required", "invalid_device_token")
    devices = S(h).devices
    device_id = h.body.get("deviceId") or str(uuidlib.uuid4())
    devices[(key, device_id)] = token
    return 201, {"deviceId": device_id}


@route("DELETE", MSG + r"/devices/([\w-]+)")
def deregister_device(h, device_id):
    if S(h).devices.pop((deployment(h), device_id), None) is None:
        raise HttpError(404, "No such device", "device_not_found")
    return 204, None


def main():
    parser = argparse.ArgumentParser(description="Local stand-in for the app's backend")
    parser.add_argument("--port", type=int, default=0)
    parser.add_argument("--port-file")
    parser.add_argument("--data", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"))
    parser.add_argument("--step-seconds", type=float, default=60.0, help="seconds per order status step")
    args = parser.parse_args()
    with open(args.data) as f:
        Handler.store = Store(json.load(f), args.step_seconds)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    port = server.server_address[1]
    print("PORT=%d" % port, flush=True)
    if args.port_file:
        with open(args.port_file, "w") as f:
            f.write(str(port))
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()

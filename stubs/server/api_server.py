# Stands in for the app's wallpaper API server: GET /ramadan/Api2 (Basic auth) and its images.
import argparse
import base64
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
IMAGES = os.path.join(HERE, "images")
AUTH = "Basic " + base64.b64encode(b"API_USER_PLACEHOLDER:API_PASSWORD_PLACEHOLDER").decode()

with open(os.path.join(HERE, "data.json")) as f:
    DATA = json.load(f)
CATS = sorted(DATA["categories"], key=lambda c: c["cid"])
CAT_NAMES = {c["cid"]: c["name"] for c in CATS}
WALLS = sorted(DATA["wallpapers"], key=lambda w: w["id"], reverse=True)  # newest first


class Handler(BaseHTTPRequestHandler):
    def send(self, status, body, ctype="application/json", headers=()):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, status, obj, headers=()):
        self.send(status, json.dumps(obj).encode(), headers=headers)

    def image_url(self, name):
        host = self.headers.get("Host") or "%s:%d" % self.server.server_address[:2]
        return "http://%s/ramadan/images/%s" % (host, name)

    def category(self, c):
        return {"cid": c["cid"], "category_name": c["name"], "category_image": self.image_url(c["image"])}

    def wallpaper(self, w):
        return {"wall_id": str(w["id"]), "category_name": CAT_NAMES[w["cid"]],
                "wall_img": self.image_url(w["image"]), "wall_type": "image"}

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path.startswith("/ramadan/images/"):
            return self.serve_image(url.path[len("/ramadan/images/"):])
        if url.path != "/ramadan/Api2":
            return self.send_json(404, {"error": "not found"})
        if self.headers.get("Authorization") != AUTH:
            return self.send_json(401, {"error": "unauthorized"}, [("WWW-Authenticate", 'Basic realm="api"')])
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        try:
            result = self.answer(query)
        except (KeyError, ValueError):
            result = None
        if result is None:
            return self.send_json(400, {"error": "unknown or malformed query"})
        self.send_json(200, result)

    def answer(self, q):
        call = q.get("apicall")
        if call == "home":
            return [self.category(c) for c in CATS[::-1][:6]]
        if call == "main":
            return [self.category(c) for c in CATS]
        if call == "slider":
            walls = [w for w in WALLS if w["slider"] == int(q["slider"])]
        elif call == "latest":
            walls = WALLS[:max(0, int(q["limit"]))]
        elif call == "fav":
            ids = {part.strip() for part in q["byid"].split(",")} - {""}
            walls = [w for w in WALLS if str(w["id"]) in ids]
        elif call is None and "getWallByCat" in q:
            walls = [w for w in WALLS if w["cid"] == int(q["getWallByCat"])]
        else:
            return None
        return [self.wallpaper(w) for w in walls]

    def serve_image(self, name):
        path = os.path.join(IMAGES, name)
        if os.path.basename(name) != name or not name.endswith(".png") or not os.path.isfile(path):
            return self.send_json(404, {"error": "no such image"})
        with open(path, "rb") as f:
            self.send(200, f.read(), "image/png")


if __name__ == "__main__":
    parser = argparse.ArgumentParser()
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8080)
    args = parser.parse_args()
    print("Serving on http://%s:%d/ramadan/" % (args.host, args.port), flush=True)
    ThreadingHTTPServer((args.host, args.port), Handler).serve_forever()

#!/usr/bin/env python3
"""Stand-in for the app's back end (the real servers can't be had).

A small HTTP server (Python 3 standard library only) that answers, on this machine, the endpoints the
app's jobs call. It keeps its data in memory, seeded from the JSON files in stubs/data/, and does the
real work on it: what a POST or PUT stores, a later GET returns; searches filter and pages page.
The sign-in (token endpoint) is a plain stand-in that issues tokens for the accounts in its data.

Run: python3 stubs/server/app.py [--host 127.0.0.1] [--port 80]
The app is pointed here with the system property citizens.server=http://127.0.0.1/ (see
data.Constant.host); every back-end host of the app then maps to this one server, so routes are
matched on the path alone.

Adding endpoints: each area has a module beside this file (account.py, petition.py, ...) that is
imported at start and registers its routes with @route(METHOD, "path/{param}/--action"). A handler
gets a Request and returns a JSON-able value (200), a (status, value) pair, or a Raw. Data lives in
DB, a dict of collections loaded from every stubs/data/*.json (each file holds its own collection
names). Every route needs a valid bearer token unless it is registered with open=True; req.user is
the signed-in account, or None for a guest token.

Test support: POST /_stub/reset reloads the seed data; GET /_stub/data/<collection> returns one
collection as it stands now.
"""
import base64, glob, importlib, json, os, re, secrets, sys, threading, time, traceback
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA_DIR = os.path.join(os.path.dirname(HERE), "data")
ROUTES = []
DB = {}
LOCK = threading.RLock()
TOKENS = {}  # access or refresh token -> {"kind", "user", "expires"}


def log(message):
    print(message, flush=True)


def load_data():
    DB.clear()
    TOKENS.clear()
    for path in sorted(glob.glob(os.path.join(DATA_DIR, "*.json"))):
        with open(path, encoding="utf-8") as f:
            for name, value in json.load(f).items():
                if name in DB:
                    raise ValueError(f"collection {name} is in two data files")
                DB[name] = value


class Raw:
    def __init__(self, body, content_type="application/octet-stream", status=200):
        self.body, self.content_type, self.status = body, content_type, status


class Request:
    def __init__(self, method, path, query, headers, body, params):
        self.method, self.path, self.query, self.headers, self.params = method, path, query, headers, params
        self.body = body
        self.json, self.form, self.files = None, {}, []
        ctype = headers.get("Content-Type", "")
        if body and "application/json" in ctype:
            self.json = json.loads(body.decode("utf-8"))
        elif body and "application/x-www-form-urlencoded" in ctype:
            self.form = {k: v[0] for k, v in parse_qs(body.decode("utf-8"), keep_blank_values=True).items()}
        elif body and "multipart/form-data" in ctype:
            self._parse_multipart(ctype)
        self.user = None

    def _parse_multipart(self, ctype):
        boundary = re.search(r'boundary="?([^";]+)"?', ctype).group(1).encode()
        for part in self.body.split(b"--" + boundary)[1:]:
            if part.startswith(b"--"):
                break
            part = part[2:] if part.startswith(b"\r\n") else part
            head, _, data = (part[:-2] if part.endswith(b"\r\n") else part).partition(b"\r\n\r\n")
            head = head.decode("utf-8", "replace")
            name = re.search(r'name="([^"]*)"', head)
            filename = re.search(r'filename="([^"]*)"', head)
            if not name:
                continue
            if filename:
                ptype = re.search(r"Content-Type:\s*(\S+)", head, re.I)
                self.files.append({"field": name.group(1), "filename": filename.group(1), "data": data,
                                   "contentType": ptype.group(1) if ptype else "application/octet-stream"})
                continue
            key, value = name.group(1), data.decode("utf-8")
            if key in self.form:  # repeated parts (lists) are kept as a list
                prior = self.form[key]
                self.form[key] = (prior if isinstance(prior, list) else [prior]) + [value]
            else:
                self.form[key] = value

    def q(self, name, default=None):
        """First value of a query parameter (also matches name[] as Retrofit may send lists)."""
        values = self.query.get(name) or self.query.get(name + "[]")
        return values[0] if values else default

    def qlist(self, name):
        return (self.query.get(name) or []) + (self.query.get(name + "[]") or [])

    def qint(self, name, default=0):
        value = self.q(name)
        return int(value) if value not in (None, "") else default


def route(method, pattern, open=False):
    # a {param} never takes a "--action" segment, so "x/{id}" leaves "x/--search" to its own route
    regex = "^" + re.sub(r"\\\{(\w+)\\\}", r"(?P<\1>(?!--)[^/]+)", re.escape(pattern.strip("/"))) + "$"

    def register(func):
        ROUTES.append((method, re.compile(regex), func, open))
        return func
    return register


# ---- shared helpers for the area modules -------------------------------------------------------

def new_id():
    """An id in the form the back end uses (24 hex digits)."""
    return secrets.token_hex(12)


def now_iso():
    return datetime.now(timezone.utc).astimezone().strftime("%Y-%m-%dT%H:%M:%S.%f")[:-3] + \
        datetime.now().astimezone().strftime("%z")


def parse_iso(value):
    """Reads the back end's date forms; None when empty or unreadable."""
    if not value:
        return None
    for fmt in ("%Y-%m-%dT%H:%M:%S.%f%z", "%Y-%m-%dT%H:%M:%S%z", "%Y-%m-%dT%H:%M:%S.%fZ", "%Y-%m-%d"):
        try:
            d = datetime.strptime(value.replace("Z", "+0000") if fmt != "%Y-%m-%d" else value, fmt)
            return d if d.tzinfo else d.replace(tzinfo=timezone.utc)
        except ValueError:
            pass
    return None


def page(items, req, default_size=20):
    """A Spring-style page of items, from the query's page and size (size 0 means all)."""
    number = req.qint("page", 0)
    size = req.qint("size", default_size)
    total = len(items)
    if size <= 0:
        size, number = max(total, 1), 0
    content = items[number * size:(number + 1) * size]
    pages = (total + size - 1) // size
    return {"content": content, "number": number, "size": size, "numberOfElements": len(content),
            "totalElements": total, "totalPages": pages, "first": number == 0,
            "last": number >= pages - 1, "empty": not content,
            "pageable": {"pageNumber": number, "pageSize": size, "offset": number * size,
                         "paged": True, "unpaged": False,
                         "sort": {"sorted": False, "unsorted": True, "empty": True}},
            "sort": {"sorted": False, "unsorted": True, "empty": True}}


def find(collection, **match):
    for item in DB.get(collection, []):
        if all(item.get(k) == v for k, v in match.items()):
            return item
    return None


def phone_key(number):
    """A phone number in one form: the international +84 written as the national 0."""
    n = (number or "").replace(" ", "")
    return "0" + n[3:] if n.startswith("+84") else n


def find_account(username):
    """The account of a username (a phone number, matched in its 0... or +84... form)."""
    key = phone_key(username)
    return next((a for a in DB.get("accounts", []) if phone_key(a["username"]) == key), None) if key else None


def contains(text, keyword):
    return not keyword or keyword.lower() in (text or "").lower()


def error(status, message):
    return status, {"code": status, "message": message}


# ---- tokens (the sign-in stand-in) -------------------------------------------------------------

def issue_tokens(user, lifetime=3600):
    """A token pair; the access token is a JWT-shaped string whose payload carries the account's
    name and permissions as the real sign-in puts them."""
    payload = {"sub": user["accountId"] if user else "guest", "exp": int(time.time()) + lifetime,
               "preferred_username": user["username"] if user else None,
               "permissions": [{"permission": {"code": c}} for c in (user or {}).get("permissions", [])]}

    def part(obj):
        return base64.urlsafe_b64encode(json.dumps(obj).encode()).decode().rstrip("=")
    access = part({"alg": "none", "typ": "JWT"}) + "." + part(payload) + "." + secrets.token_hex(8)
    refresh = secrets.token_hex(24)
    TOKENS[access] = {"kind": "access", "user": user, "expires": time.time() + lifetime}
    TOKENS[refresh] = {"kind": "refresh", "user": user, "expires": time.time() + 30 * 24 * 3600}
    return {"access_token": access, "token_type": "bearer", "refresh_token": refresh,
            "expires_in": lifetime, "scope": "profile email", "jti": new_id()}


def token_user(headers):
    """(valid, user) for the request's bearer token."""
    auth = headers.get("Authorization", "")
    token = auth[7:] if auth.lower().startswith("bearer ") else ""
    entry = TOKENS.get(token)
    if not entry or entry["kind"] != "access" or entry["expires"] < time.time():
        return False, None
    return True, entry["user"]


@route("POST", "auth/realms/digo/protocol/openid-connect/token", open=True)
def token(req):
    grant = req.form.get("grant_type")
    client = find("clients", clientId=req.form.get("client_id"))
    if not client or client["clientSecret"] != req.form.get("client_secret"):
        return 401, {"error": "invalid_client"}
    if grant == "client_credentials":
        return issue_tokens(None)
    if grant == "password":
        user = find_account(req.form.get("username"))
        if not user or user["password"] != req.form.get("password"):
            return 401, {"error": "invalid_grant", "error_description": "Invalid user credentials"}
        return issue_tokens(user)
    if grant == "refresh_token":
        entry = TOKENS.get(req.form.get("refresh_token") or "")
        if not entry or entry["kind"] != "refresh":
            return 400, {"error": "invalid_grant", "error_description": "Invalid refresh token"}
        del TOKENS[req.form["refresh_token"]]
        return issue_tokens(entry["user"])
    return 400, {"error": "unsupported_grant_type"}


@route("POST", "_stub/reset", open=True)
def reset(req):
    load_data()
    return {"reset": True}


@route("GET", "_stub/data/{name}", open=True)
def stub_data(req):
    return DB.get(req.params["name"], [])


# ---- HTTP --------------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, *args):
        pass

    def handle_any(self):
        url = urlsplit(self.path)
        path = unquote(url.path).strip("/")
        query = parse_qs(url.query, keep_blank_values=True)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        status, result = 404, {"code": 404, "message": "no such endpoint: " + path}
        try:
            for method, regex, func, is_open in ROUTES:
                m = regex.match(path)
                if m and method == self.command:
                    req = Request(self.command, path, query, self.headers, body, m.groupdict())
                    with LOCK:
                        valid, req.user = token_user(self.headers)
                        if not is_open and not valid:
                            status, result = 401, {"code": 401, "message": "Unauthorized"}
                        else:
                            result = func(req)
                            status = 200
                            if isinstance(result, tuple):
                                status, result = result
                    break
        except Exception as e:  # a fault in a handler is the server's, as on the real back end
            traceback.print_exc()
            status, result = 500, {"code": 500, "message": str(e)}
        if isinstance(result, Raw):
            data, ctype, status = result.body, result.content_type, result.status
        else:
            data = json.dumps(result, ensure_ascii=False).encode("utf-8")
            data = data.replace(b"{server}", ("http://%s/" % self.headers.get("Host", "127.0.0.1")).encode())
            ctype = "application/json; charset=utf-8"
        log(f"{self.command} /{path}{'?' + url.query if url.query else ''} -> {status}")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any


def main():
    args = sys.argv[1:]
    host = args[args.index("--host") + 1] if "--host" in args else "127.0.0.1"
    port = int(args[args.index("--port") + 1]) if "--port" in args else 80
    sys.path.insert(0, HERE)
    sys.modules.setdefault("app", sys.modules[__name__])
    for path in sorted(glob.glob(os.path.join(HERE, "*.py"))):
        name = os.path.basename(path)[:-3]
        if name != "app":
            importlib.import_module(name)
    load_data()
    server = ThreadingHTTPServer((host, port), Handler)
    server.daemon_threads = True
    log(f"stub server on http://{host}:{port}/ ({len(ROUTES)} routes)")
    server.serve_forever()


if __name__ == "__main__":
    main()

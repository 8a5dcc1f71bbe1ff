"""Endpoints of the account screens: registration, one-time codes sent by SMS, password change and
reset, username (phone number) change, the user's profile, avatar and phone number, and the file
upload the avatar goes through.

Collections:
  accounts  (start.json) {accountId, username, password, userId, permissions}; the username is a
            phone number, matched in its national (0...) or international (+84...) form: the app
            sends the latter, as its country picker gives it.
  users     (start.json) the profiles the app reads (InfoUser): fullname, gender (index of the
            app's gender list), birthday, identity {number, date, agency {id, name}}, address and
            placeId (the ward), avatarId, phoneNumber [{value, primary}].
  otps      (account.json) {phoneNumber, otp, createdDate, expires, confirmed, used}: each code
            sent. There is no SMS here: the code is printed to the server's log. A confirmed,
            unused code is what lets a registration, a password reset or a username change through
            (each uses it up).
"""
import random, time
from app import DB, error, find, find_account, log, new_id, now_iso, phone_key, route
from petition import store_file

OTP_LIFETIME = 120  # seconds, as long as the app's countdown


def done(rows=1):
    return {"affectedRows": rows}


def own_user(req):
    """The user document of the signed-in account when it is the one in the path, else None."""
    account = req.user
    if not account or account.get("userId") != req.params["id"]:
        return None
    return find("users", id=req.params["id"])


def take_confirmed(phone):
    """Uses up the confirmed code of this phone number; False when there is none."""
    for entry in reversed(DB.get("otps", [])):
        if phone_key(entry["phoneNumber"]) == phone_key(phone) and entry["confirmed"] and not entry["used"]:
            entry["used"] = True
            return True
    return False


# ---- accounts ------------------------------------------------------------------------------------

@route("GET", "sy/account/--exists")
def account_exists(req):
    account = find_account(req.q("username"))
    return {"exists": True} if account else error(404, "Tài khoản không tồn tại")


@route("POST", "sy/account")
def create_account(req):
    username, password = req.form.get("username") or "", req.form.get("password") or ""
    if not username or not password:
        return error(400, "Thiếu tên đăng nhập hoặc mật khẩu")
    if find_account(username):
        return error(400, "Số điện thoại đã được đăng ký")
    account = {"accountId": new_id(), "username": username, "password": password, "userId": None,
               "permissions": []}
    DB["accounts"].append(account)
    return {"id": account["accountId"]}


@route("GET", "sy/account/--confirm-password")
def confirm_password(req):
    """Whether the password is the signed-in account's (400 when not)."""
    if not req.user or req.user["password"] != req.q("password"):
        return error(400, "Mật khẩu không đúng")
    return {"confirmed": True}


@route("PUT", "sy/account/--update-password")
def update_password(req):
    account = find_account(req.form.get("username"))
    if not account or account is not req.user:
        return error(400, "Tài khoản không hợp lệ")
    if account["password"] != req.form.get("currentPassword"):
        return error(400, "Mật khẩu hiện tại không đúng")
    account["password"] = req.form.get("newPassword")
    return done()


@route("PUT", "sy/account/--reset-password")
def reset_password(req):
    """A forgotten password: the phone number must have just confirmed a code."""
    account = find_account(req.form.get("username"))
    if not account:
        return error(404, "Tài khoản không tồn tại")
    if not take_confirmed(account["username"]):
        return error(400, "Chưa xác thực mã OTP")
    account["password"] = req.form.get("password")
    return done()


@route("PUT", "sy/account/--change-username")
def change_username(req):
    """The signed-in account takes a new phone number, which must have just confirmed a code."""
    account = find_account(req.form.get("currentUsername"))
    new = req.form.get("newUsername")
    if not account or account is not req.user:
        return error(400, "Tài khoản không hợp lệ")
    if not new or find_account(new):
        return error(400, "Số điện thoại đã được đăng ký")
    if not take_confirmed(new):
        return error(400, "Chưa xác thực mã OTP")
    account["username"] = new
    return done()


# ---- one-time codes ------------------------------------------------------------------------------

@route("POST", "sy/otp")
def send_otp(req):
    phone = req.form.get("phoneNumber")
    if not phone:
        return error(400, "Thiếu số điện thoại")
    entry = {"id": new_id(), "phoneNumber": phone, "otp": "%06d" % random.randrange(10 ** 6),
             "createdDate": now_iso(), "expires": time.time() + OTP_LIFETIME, "confirmed": False,
             "used": False}
    DB.setdefault("otps", []).append(entry)
    log(f"OTP for {phone}: {entry['otp']}")
    return {"id": entry["id"]}


@route("GET", "sy/otp/--confirm")
def confirm_otp(req):
    """The latest code sent to the number, if it matches and has not expired."""
    phone, code = req.q("phone-number"), req.q("otp")
    entry = next((e for e in reversed(DB.get("otps", [])) if phone_key(e["phoneNumber"]) == phone_key(phone)), None)
    if not entry or entry["confirmed"] or entry["expires"] < time.time() or entry["otp"] != code:
        return error(400, "Mã OTP không đúng hoặc đã hết hạn")
    entry["confirmed"] = True
    return {"confirmed": True}


# ---- users ---------------------------------------------------------------------------------------

@route("POST", "hu/user")
def create_user(req):
    """The profile of a new account, once its phone number has confirmed a code."""
    account = find("accounts", accountId=req.form.get("accountId"))
    phone = req.form.get("phoneNumber")
    if not account or account.get("userId") or phone_key(account["username"]) != phone_key(phone):
        return error(400, "Tài khoản không hợp lệ")
    if not take_confirmed(phone):
        return error(400, "Chưa xác thực mã OTP")
    name = req.form.get("fullname")
    user = {"id": new_id(), "fullname": name, "name": name, "gender": None, "birthday": None,
            "phoneNumber": [{"value": phone, "primary": True}], "avatarId": None, "placeId": None,
            "address": None, "experience": []}
    DB["users"].append(user)
    account["userId"] = user["id"]
    return {"id": user["id"]}


@route("PUT", "hu/user/{id}")
def update_user(req):
    """Personal information: name, identity card, gender, birthday and the address (its ward)."""
    user = own_user(req)
    if not user:
        return error(400, "Người dùng không hợp lệ")
    body = req.json or {}
    for key in ("fullname", "gender", "birthday"):
        if key in body:
            user[key] = body[key]
    user["name"] = user.get("fullname")
    identity = body.get("identity")
    if identity:
        agency_id = (identity.get("agency") or {}).get("id")
        agency = find("agencies", id=agency_id)
        user["identity"] = {"number": identity.get("number"), "date": identity.get("date"),
                            "agency": {"id": agency_id, "name": agency and agency["name"]}}
    address = (body.get("address") or [None])[0]
    if address:
        if not find("places", id=address.get("placeId")):
            return error(400, "Địa chỉ không hợp lệ")
        user["address"], user["placeId"] = address.get("address"), address.get("placeId")
    return done()


@route("PUT", "hu/user/{id}/avatar")
def update_avatar(req):
    user = own_user(req)
    avatar = req.form.get("avatarId")
    if not user or not find("files", id=avatar):
        return error(400, "Ảnh đại diện không hợp lệ")
    user["avatarId"] = avatar
    return done()


@route("PUT", "hu/user/{id}/phone-number")
def update_phone(req):
    """Replaces a phone number of the user (oldValue) by a new one (newValue)."""
    user = own_user(req)
    old, new = req.form.get("oldValue"), req.form.get("newValue")
    entry = user and next((p for p in user.get("phoneNumber") or [] if phone_key(p["value"]) == phone_key(old)), None)
    if not entry or not new:
        return error(400, "Số điện thoại không hợp lệ")
    entry["value"] = new
    if req.form.get("primary") == "true":
        for p in user["phoneNumber"]:
            p["primary"] = p is entry
    return done()


@route("POST", "fi/file")
def upload_file(req):
    """Stores an uploaded file; answers its id."""
    part = next((f for f in req.files if f["field"] == "file"), None)
    if not part:
        return error(400, "Thiếu tệp")
    doc = store_file(part["filename"], part["data"], part["contentType"])
    return {"id": doc["id"], "filename": doc["filename"], "size": len(part["data"])}

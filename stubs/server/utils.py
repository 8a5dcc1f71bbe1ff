"""Stand-in for the back end's citizen utilities: water and electricity bills (re/water-*,
re/electric-*) and public places by type (pl/place), over the collections seeded from
stubs/data/utils.json.

Collections:
  billCustomers  {id, kind ("water" or "electric"), customerCode, name, address, meterNumber}.
  bills          {id, kind, customerCode, billCode, month, year, consume, consumedAmount, oldIndex,
                 newIndex, startDate, endDate, paid, paymentAmount}: one per customer and month.
  billLookups    {id, kind, userId, customerCode, updatedDate}: the customer codes a user looked
                 up with bills found (the app's search history), one per user, kind and code.
  utilityPlaces  {id, name, thumbnail, media[] (file ids, served by fi/file/{id}), phoneNumber,
                 baPlace {placeId, address, fullPlace}, location {latitude, longitude},
                 tag {id, categoryId}}: hospitals, schools, ... by their type tag.
"""
from app import DB, error, find, new_id, now_iso, page, route

KINDS = ("water", "electric")
BILL_ROW = ("id", "month", "year", "consume", "consumedAmount", "paid", "paymentAmount")


def customer_bills(kind, code):
    """The bills of the customer with this code, newest month first (none for an unknown code)."""
    customer = find("billCustomers", kind=kind, customerCode=code)
    if not customer:
        return []
    bills = [b for b in DB["bills"] if b["kind"] == kind and b["customerCode"] == code]
    return sorted(bills, key=lambda b: (b["year"], b["month"]), reverse=True)


def bill_months(kind):
    def handler(req):
        """A page of a customer's bills (customer-id is the code the citizen typed), of one
        month and year when they are given."""
        bills = customer_bills(kind, (req.q("customer-id") or "").strip())
        month, year = req.q("month"), req.q("year")
        if month:
            bills = [b for b in bills if b["month"] == int(month)]
        if year:
            bills = [b for b in bills if b["year"] == int(year)]
        return page([{k: b[k] for k in BILL_ROW} for b in bills], req, 15)
    return handler


def bill_detail(kind):
    def handler(req):
        """One bill with its customer's code and meter."""
        bill = find("bills", kind=kind, id=req.params["id"])
        if not bill:
            return error(404, "bill not found")
        customer = find("billCustomers", kind=kind, customerCode=bill["customerCode"])
        return dict(bill, meterNumber=customer["meterNumber"])
    return handler


def insert_or_update(kind):
    def handler(req):
        """Remembers that the user looked this customer code up; the same user and code keep
        one entry, moved to the front."""
        user_id, code = req.q("userId"), (req.q("customerCode") or "").strip()
        if not user_id or not code:
            return error(400, "userId and customerCode are required")
        if not find("billCustomers", kind=kind, customerCode=code):
            return error(404, "customer not found")
        entry = find("billLookups", kind=kind, userId=user_id, customerCode=code)
        if entry:
            entry["updatedDate"] = now_iso()
        else:
            entry = {"id": new_id(), "kind": kind, "userId": user_id, "customerCode": code,
                     "updatedDate": now_iso()}
            DB["billLookups"].append(entry)
        return {"id": entry["id"]}
    return handler


def codes_by_user(kind):
    def handler(req):
        """The customer codes the user looked up, the latest first, each as {id: code}."""
        entries = [e for e in DB["billLookups"] if e["kind"] == kind and e["userId"] == req.q("user-id")]
        entries.sort(key=lambda e: e["updatedDate"], reverse=True)
        return [{"id": e["customerCode"]} for e in entries]
    return handler


for _kind in KINDS:
    route("GET", f"re/{_kind}-bill/--months")(bill_months(_kind))
    route("GET", f"re/{_kind}-bill/{{id}}")(bill_detail(_kind))
    route("PUT", f"re/{_kind}-customer/--insert-or-update")(insert_or_update(_kind))
    route("GET", f"re/{_kind}-customer/customer-code/--by-user-id")(codes_by_user(_kind))


@route("GET", "pl/place")
def places(req):
    """A page of the places of one type (tag-id; all types without it) in a tag category."""
    tag, category = req.q("tag-id"), req.q("tag-category-id")
    found = [p for p in DB["utilityPlaces"]
             if (not tag or p["tag"]["id"] == tag) and (not category or p["tag"]["categoryId"] == category)]
    return page(found, req)


@route("GET", "pl/place/{id}")
def place(req):
    doc = find("utilityPlaces", id=req.params["id"])
    return doc if doc else error(404, "place not found")

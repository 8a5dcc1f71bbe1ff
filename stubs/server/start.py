"""Endpoints of the app's start and home screen: the deployment config, the signed-in user,
the user's work experience (agency, position) and the home reminders (counts of the petitions the
officer's work queues hold)."""
from app import DB, error, find, find_account, route


@route("GET", "sy/app-deployment", open=True)
def app_deployment(req):
    deployment = find("deployments", deploymentId=req.q("deployment-id"), appCode=req.q("app-code"))
    return deployment or error(404, "deployment not found")


@route("GET", "hu/user/--by-account-username")
def user_by_username(req):
    account = find_account(req.q("username"))
    user = account and find("users", id=account["userId"])
    return user or error(404, "user not found")


@route("GET", "hu/user/{id}/experience")
def user_experience(req):
    user = find("users", id=req.params["id"])
    return user.get("experience", []) if user else error(404, "user not found")


def queue_counts(petitions):
    """How many petitions each home card's work queue holds: by status (1 waiting for
    reception, 2 being processed, 3 done, 4 reception refused), and the processing ones with an
    appointment set."""
    def count(test):
        return sum(1 for p in petitions if test(p))
    return {"waitingReception": count(lambda p: p.get("status") == 1),
            "waitingProgressing": count(lambda p: p.get("status") == 2),
            "completed": count(lambda p: p.get("status") == 3),
            "receptionCanceled": count(lambda p: p.get("status") == 4),
            "rescheduledTask": count(lambda p: p.get("status") == 2 and p.get("rescheduledTask"))}


@route("GET", "pe/petition/--reminders")
def reminders(req):
    if not req.user:
        return error(403, "Forbidden")
    return queue_counts(DB.get("petitions", []))


@route("GET", "sy/place-config/--vn-citizens")
def provinces(req):
    """The provinces the app serves, in their order (the first-run choice)."""
    return sorted(DB.get("provinceConfigs", []), key=lambda p: p["order"])

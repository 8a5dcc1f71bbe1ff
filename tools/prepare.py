#!/usr/bin/env python3
"""Build step before compiling (run by Maven at generate-sources).

1. Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes, their
   res/ is rewritten into a form that Debian's (older) aapt reads.
2. Runs aapt once over the app's res and every AAR's res: R.java for the app package, for the
   application-id package and for every library package, plus the binary resource package that
   Robolectric reads (target/android/resources.ap_).
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

base, target, packages = sys.argv[1], sys.argv[2], sys.argv[3]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
aars_dir = os.path.join(target, "aars")
unpacked = os.path.join(target, "aar-unpacked")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)


def unpack_aars():
    """Unpacks each AAR once; returns [(res dir, manifest package)]."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(aars_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(unpacked, name)
        stamp = os.path.join(out, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes)
            if os.path.isdir(os.path.join(out, "res")):
                rewrite_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            libs.append((res, pkg))
    return libs


def rewrite_res(res):
    """Makes an AAR's res/ readable by aapt v1 (API 29 framework)."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value
    for f in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = text
        folder = os.path.basename(os.path.dirname(f))
        if folder.startswith("values"):
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", new)
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = re.sub(r'(<item type="id" name="[^"]+")\s*/>', r"\1/>", new)
            new = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2%</item>', new)
            new = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", new)
            # android:lStar is newer than API 29: a local attribute stands in for it (its R field
            # gets the framework name back below)
            new = re.sub(r'<attr (format="float" )?name="android:lStar"\s*/>', '<attr format="float" name="lStarAndroid"/>', new)
        if folder.startswith("layout"):
            new = re.sub(r'"@id/', '"@+id/', new)
        for name, value in macros.items():
            new = new.replace("@macro/" + name, value)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


def run_aapt(libs):
    app_pkg, *extra = packages.split(":")
    gen = os.path.join(target, "generated-sources", "aapt")
    apdir = os.path.join(target, "android")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    res_dirs = [os.path.join(base, "src", "main", "res")] + [r for r, _ in libs]
    extra += [p for _, p in libs if p != app_pkg]
    # aapt is run again only when an input changed
    h = hashlib.sha1()
    for path in [manifest] + res_dirs + sorted(glob.glob(os.path.join(unpacked, "*", "assets"))):
        for root, _, files in sorted(os.walk(path)) if os.path.isdir(path) else [("", [], [path])]:
            for f in sorted(files):
                p = os.path.join(root, f)
                h.update(p.encode()); h.update(str(os.path.getmtime(p)).encode())
    stamp = os.path.join(apdir, ".inputs")
    if os.path.exists(stamp) and open(stamp).read() == h.hexdigest() and os.path.isdir(gen):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(apdir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK]
    for r in res_dirs:
        cmd += ["-S", r]
    # the AARs' assets (e.g. the phone number metadata the country picker reads)
    for a in sorted(glob.glob(os.path.join(unpacked, "*", "assets"))):
        cmd += ["-A", a]
    cmd += ["-J", gen, "-F", os.path.join(apdir, "resources.ap_"),
            "--extra-packages", ":".join(dict.fromkeys(extra))]
    subprocess.run(cmd, check=True)
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        new = re.sub(r"(public static (final )?int \w+_)lStarAndroid\b", r"\1android_lStar", text)
        if new != text:
            open(r, "w", encoding="utf-8").write(new)
    open(stamp, "w").write(h.hexdigest())


run_aapt(unpack_aars())

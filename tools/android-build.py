#!/usr/bin/env python3
"""Prepares what kotlinc, javac and Robolectric read, under target/:
1. generated-sources/app: src/main/java less the files named in build-excluded.txt;
2. classes: the classes of every AAR (classes.jar and libs/*.jar), and aar/<name>/ with its res;
3. generated-sources/r and resources.ap_: R for the app's packages and the AARs', made by Debian's aapt
   from src/main/res and the AARs' res (rewritten where aapt2-only syntax stops aapt), with src/main/assets;
4. test-classes/com/android/tools/test_config.properties, which points Robolectric at them.
Usage: android-build.py <project dir> <android-all jar>"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT, ANDROID_ALL = sys.argv[1], sys.argv[2]
T = os.path.join(ROOT, "target")
APP_PACKAGE = "com.chuliao.chuliao"
EXTRA_PACKAGES = ["com.welvidor.natives.ivp", "com.welvidor.natives.ivp.sdk", "com.welvidor.natives.ivp.resource", "com.welvidor.ivp.core",
                  "com.welvidor.ivp.login", "com.welvidor.rongim", "com.welvidor.appupdate", "com.faceunity.nama", "carbon"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def mirror_sources():
    listed = set()
    with open(os.path.join(ROOT, "build-excluded.txt")) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith("#"):
                listed.add(line)
    src = os.path.join(ROOT, "src/main/java")
    out = os.path.join(T, "generated-sources/app")
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for dirpath, _, files in os.walk(src):
        for name in files:
            path = os.path.join(dirpath, name)
            rel = os.path.relpath(path, ROOT)
            if rel in listed:
                continue
            dest = os.path.join(out, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)
            count += 1
    print(f"[android-build] sources in the build: {count}; files still on build-excluded.txt: {len(listed)}")
    write_routes(out)


def write_routes(sources):
    """The table that the ARouter stand-in reads: each @Route path of the sources in the build and its
    class, as the route processor of the real library would generate it."""
    routes = {}
    for dirpath, _, files in os.walk(sources):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            text = open(os.path.join(dirpath, name), encoding="utf-8").read()
            package = re.search(r"^package\s+([\w.]+)", text, flags=re.M)
            for path, cls in re.findall(r'@Route\(\s*path\s*=\s*"([^"]+)"[^)]*\)\s*(?:@[\w.]+(?:\([^)]*\))?\s*)*'
                                         r'(?:public\s+|final\s+|abstract\s+|open\s+|internal\s+)*class\s+(\w+)', text):
                routes[path] = (package.group(1) + "." if package else "") + cls
    target = os.path.join(T, "classes/com/alibaba/android/arouter")
    os.makedirs(target, exist_ok=True)
    with open(os.path.join(target, "routes.properties"), "w") as f:
        for path in sorted(routes):
            f.write(f"{path}={routes[path]}\n")


def unpack_aars():
    stamp = os.path.join(T, "aar/.done")
    aars = "\n".join(sorted(glob.glob(os.path.join(T, "aar-files/*.aar"))))
    if os.path.exists(stamp) and open(stamp).read() == aars:
        return
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, "aar-files/*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aar", name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs/*.jar")):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as j:
                for entry in j.namelist():
                    if entry.endswith("/") or entry.endswith("module-info.class"):
                        continue
                    if re.match(r"META-INF/.*\.(SF|RSA|DSA)$", entry):
                        continue
                    target = os.path.join(classes, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as f:
                        f.write(j.read(entry))
    with open(stamp, "w") as f:
        f.write(aars)


def fix_values(text):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")', r"\1\2", text)
    text = re.sub(r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    for tag in ("public", "overlayable", "staging-public-group", "staging-public-group-final", "public-group"):
        text = re.sub(r"<%s\b[^>]*/>" % tag, "", text)
        text = re.sub(r"<%s\b[^>]*>.*?</%s>" % (tag, tag), "", text, flags=re.S)

    def dedupe(match):
        seen, lines = set(), []
        for attr in re.findall(r"<attr\b[^>]*?/>|<attr\b[^>]*>.*?</attr>", match.group(2), flags=re.S):
            key = re.search(r'name="([^"]+)"', attr).group(1)
            if key not in seen:
                seen.add(key)
                lines.append(attr)
        return match.group(1) + "\n".join(lines) + match.group(3)
    text = re.sub(r"(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)", dedupe, text, flags=re.S)
    return text, macros


def fix_aar_res():
    """Copies each AAR's res to target/aar-res/<name>/res, rewritten for aapt; returns the res folders
    and the packages of the AARs that have res."""
    dirs, packages, macros = [], [], {}
    for aar in sorted(glob.glob(os.path.join(T, "aar/*"))):
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        manifest = open(os.path.join(aar, "AndroidManifest.xml")).read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        dest = os.path.join(T, "aar-res", os.path.basename(aar), "res")
        shutil.rmtree(dest, ignore_errors=True)
        for dirpath, _, files in os.walk(res):
            for name in files:
                path = os.path.join(dirpath, name)
                out = os.path.join(dest, os.path.relpath(path, res))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                if name.endswith(".xml"):
                    text = open(path, encoding="utf-8").read()
                    if os.path.basename(dirpath).startswith("values"):
                        text, found = fix_values(text)
                        macros.update(found)
                    else:
                        text = text.replace('"@id/', '"@+id/')
                    open(out, "w", encoding="utf-8").write(text)
                else:
                    shutil.copy2(path, out)
        dirs.append(dest)
    if macros:
        for d in dirs:
            for path in glob.glob(os.path.join(d, "**/*.xml"), recursive=True):
                text = open(path, encoding="utf-8").read()
                if "@macro/" in text:
                    for k, v in macros.items():
                        text = text.replace("@macro/" + k, v)
                    open(path, "w", encoding="utf-8").write(text)
    return dirs, packages


def framework_extra(res_dirs):
    """Builds target/fw-extra.apk: the framework resources newer than framework-res.apk (API 29) that the
    res refers to, under their real ids from android-all's android.R classes."""
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+)", dump))
    wanted = set()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "**/*.xml"), recursive=True):
            text = open(path, encoding="utf-8", errors="replace").read()
            for kind, name in re.findall(r"[@?]android:(\w+)/(\w+)", text):
                wanted.add(f"{kind}/{name}")
            for name in re.findall(r'name="android:(\w+)"', text):
                wanted.add(f"attr/{name}")
            for name in re.findall(r"\sandroid:(\w+)=", text):
                wanted.add(f"attr/{name}")
    missing = sorted(w for w in wanted if w not in have)
    ids = {}
    for kind in sorted({m.split("/")[0] for m in missing}):
        out = subprocess.run(["javap", "-cp", ANDROID_ALL, "-constants", f"android.R${kind}"], capture_output=True, text=True).stdout
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            ids[f"{kind}/{name}"] = int(value) & 0xFFFFFFFF
    values, public = [], []
    for m in missing:
        if m not in ids:
            continue
        kind, name = m.split("/")
        stub = {"attr": f'<attr name="{name}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>',
                "color": f'<color name="{name}">#ff000000</color>', "dimen": f'<dimen name="{name}">0dp</dimen>',
                "string": f'<string name="{name}"></string>', "style": f'<style name="{name}"/>',
                "integer": f'<integer name="{name}">0</integer>', "bool": f'<bool name="{name}">false</bool>',
                "id": f'<item type="id" name="{name}"/>', "drawable": f'<drawable name="{name}">#00000000</drawable>'}.get(kind)
        if stub:
            values.append(stub)
            public.append(f'<public type="{kind}" name="{name}" id="0x{ids[m]:08x}"/>')
    base = os.path.join(T, "fw-extra")
    shutil.rmtree(base, ignore_errors=True)
    os.makedirs(os.path.join(base, "res/values"))
    open(os.path.join(base, "AndroidManifest.xml"), "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(base, "res/values/values.xml"), "w").write("<resources>\n" + "\n".join(values) + "\n</resources>\n")
    open(os.path.join(base, "res/values/public.xml"), "w").write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    apk = os.path.join(T, "fw-extra.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(base, "AndroidManifest.xml"), "-S", os.path.join(base, "res"),
                    "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def aapt(res_dirs, packages, fw_extra):
    r_out = os.path.join(T, "generated-sources/r")
    shutil.rmtree(r_out, ignore_errors=True)
    os.makedirs(r_out)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml")]
    for d in [os.path.join(ROOT, "src/main/res")] + res_dirs:
        cmd += ["-S", d]
    extra = [p for p in EXTRA_PACKAGES + packages if p != APP_PACKAGE]
    cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    cmd += ["-I", fw_extra, "-I", FRAMEWORK, "-J", r_out, "-F", os.path.join(T, "resources.ap_"), "--extra-packages", ":".join(extra)]
    run = subprocess.run(cmd, capture_output=True, text=True)
    for line in (run.stdout + run.stderr).splitlines():
        if "ResourceType W" not in line:
            print(line)
    if run.returncode:
        sys.exit("aapt failed")


def test_config():
    d = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n")
        f.write(f"android_resource_apk={T}/resources.ap_\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


mirror_sources()
unpack_aars()
aar_res, aar_packages = fix_aar_res()
all_res = [os.path.join(ROOT, "src/main/res")] + aar_res
aapt(aar_res, aar_packages, framework_extra(all_res))
test_config()

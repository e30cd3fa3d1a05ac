#!/usr/bin/env python3
"""Gives each file that build-excludes.txt lists its reason, from the compilers' errors in a build of every source,
and writes build-excludes.txt with them (through tools/excludes.py).

usage: tools/reasons.py INCLUDED.txt [--no-build]
INCLUDED.txt lists the files in the build (as for tools/excludes.py, e.g. target/compile-set.txt). Run it from the
repository root after a build of that set has passed (javac takes the Kotlin classes of the set from target/classes).
It builds every source of src/main/java and stubs/, none left out:
  - javac over all Java files, the build's class path and target/classes on the class path (target/reasons/javac.log);
  - Kotlin through Maven in target/reasons/ (-Dbuild.dir; build-excludes.txt is empty meanwhile, then put back)
    (target/reasons/kotlin.log).
--no-build reads the logs of an earlier run. Writes target/reasons.tsv (path, tab, reason) and build-excludes.txt.
The reason of a file is the first that holds of:
  1. "waits for pkg.Name": the first import (in file order) the compilers can't resolve and no source declares;
  2. "waits for Name": a class its own errors name, which no source declares (the first in file order);
  3. "needs FILE": an excluded file that declares a class its errors name (javac can't see excluded Kotlin classes);
  4. "waits for Type.member" / "waits for 'member'": the missing member its errors name most often;
  5. the first other error, shortened;
  6. no error of its own: "needs FILE", the first excluded file it imports (or names from its own package).
"""
import os, re, shutil, subprocess, sys
from collections import Counter

ROOT = os.getcwd()
SRC = os.path.join(ROOT, "src/main/java")
WORK = os.path.join(ROOT, "target/reasons")
KLOG = os.path.join(WORK, "kotlin.log")
JLOG = os.path.join(WORK, "javac.log")


def sources():
    found = []
    for top, prefix in ((SRC, ""), (os.path.join(ROOT, "stubs"), "stubs/")):
        for d, _, names in os.walk(top):
            for n in names:
                if n.endswith((".java", ".kt")):
                    found.append(prefix + os.path.relpath(os.path.join(d, n), top).replace(os.sep, "/"))
    return sorted(found)


def path(f):
    return os.path.join(ROOT, f) if f.startswith("stubs/") else os.path.join(SRC, f)


def build(files):
    os.makedirs(WORK, exist_ok=True)
    cp = os.path.join(WORK, "classpath.txt")
    subprocess.run(["mvn", "-B", "-o", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp,
                    "-Dmdep.includeScope=compile"], check=True, stdout=subprocess.DEVNULL)
    jars = open(cp).read().strip()
    lombok = [j for j in jars.split(os.pathsep) if "/lombok-" in j]
    argfile = os.path.join(WORK, "java-files.txt")
    open(argfile, "w").write("\n".join(os.path.relpath(path(f), ROOT) for f in files if f.endswith(".java")) + "\n")
    out = os.path.join(WORK, "javac-out")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with open(JLOG, "w") as fh:
        subprocess.run(["javac", "-J-Xmx5g", "-d", out, "-cp", jars + os.pathsep + os.path.join(ROOT, "target/classes"),
                        *(["-processorpath", lombok[0]] if lombok else []), "--release", "17", "-encoding", "UTF-8",
                        "-nowarn", "-implicit:none", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW",
                        "@" + argfile], stdout=fh, stderr=subprocess.STDOUT)
    excludes = os.path.join(ROOT, "build-excludes.txt")
    saved = open(excludes).read()
    try:
        open(excludes, "w").write("")
        env = dict(os.environ)
        env.setdefault("MAVEN_OPTS", "-Xmx6g")
        with open(KLOG, "w") as fh:
            subprocess.run(["mvn", "-B", "-o", "compile", "-Dbuild.dir=" + WORK], stdout=fh, stderr=subprocess.STDOUT,
                           env=env)
    finally:
        open(excludes, "w").write(saved)
    for name in os.listdir(WORK):  # the logs stay, the build's copies go
        if os.path.isdir(os.path.join(WORK, name)):
            shutil.rmtree(os.path.join(WORK, name))


def index(files):
    """fully qualified name -> files that declare it; file -> (package, imports, text)."""
    byfq, info = {}, {}
    for f in files:
        text = open(path(f), errors="replace").read()
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = m.group(1) if m else ""
        imports = [re.sub(r"\s+as\s+\w+$", "", i.strip()) for i in
                   re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+(?:\s+as\s+\w+)?)", text, re.M)]
        info[f] = (pkg, imports, text)
        stem = os.path.basename(f).rsplit(".", 1)[0]
        names = {stem} | set(re.findall(r"\b(?:class|interface|enum|object|typealias|record)\s+(\w+)", text))
        if f.endswith(".kt"):
            names |= set(re.findall(r"^(?:[\w@]+\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)", text,
                                    re.M))
        for n in names:
            byfq.setdefault(pkg + "." + n if pkg else n, set()).add(f)
    return byfq, info


def resolve(name, f, byfq, info):
    """The files that declare the name as file f means it (fully qualified, imported or from f's package)."""
    pkg, imports, _ = info[f]
    if "." in name:
        parts = name.split(".")
        for k in range(len(parts), 0, -1):
            if ".".join(parts[:k]) in byfq:
                return byfq[".".join(parts[:k])]
        return set()
    for i in imports:
        if i.endswith("." + name) and i in byfq:
            return byfq[i]
    return byfq.get(pkg + "." + name if pkg else name, set())


def rel(p):
    p = p.replace("file://", "")
    for mark, prefix in (("/src-included/", ""), ("/stubs-included/", "stubs/"), ("src/main/java/", ""),
                         ("stubs/", "stubs/")):
        if mark in p:
            return prefix + p.split(mark, 1)[1]
    return None


def line_of(f, n, info):
    lines = info[f][2].split("\n")
    return lines[n - 1] if 0 < n <= len(lines) else ""


def import_name(line):
    m = re.match(r"\s*import\s+(?:static\s+)?([\w.]+)", line)
    return m.group(1) if m else None


def member_name(name, line, col):
    """The missing member, with its receiver where that is a class name (Foo.bar)."""
    m = re.search(r"\b([A-Za-z_]\w*)\s*\??\.\s*$", line[:col - 1])
    return m.group(1) + "." + name if m and m.group(1)[0].isupper() else "'" + name + "'"


def errors(info):
    """(file, line, kind, name): kind is import / class / member / other."""
    out = []
    kot = re.compile(r"^\[ERROR\] (\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$")
    if os.path.exists(KLOG):
        for l in open(KLOG, errors="replace"):
            m = kot.match(l.rstrip("\n"))
            if not m or rel(m.group(1)) not in info:
                continue
            f, n, col, msg = rel(m.group(1)), int(m.group(2)), int(m.group(3)), m.group(4)
            line = line_of(f, n, info)
            imp = import_name(line)
            q = re.findall(r"'([^']*)'", msg)
            if msg.startswith("Unresolved reference") and not q:
                at = re.match(r"\w+", line[col - 1:])
                q = [at.group(0)] if at else []
            if not q:
                out.append((f, n, "other", msg))
            elif msg.startswith("Cannot access class '") or re.match(r"Cannot access '[^']*' which is a supertype", msg):
                out.append((f, n, "import", imp) if imp else (f, n, "class", q[0]))
            elif msg.startswith("Unresolved reference"):
                if imp:
                    out.append((f, n, "import", imp))
                elif q[0][:1].isupper():
                    out.append((f, n, "class", q[0]))
                elif q[0] not in ("it", "this", "field"):
                    out.append((f, n, "member", member_name(q[0], line, col)))
            elif re.match(r"'[^']*' overrides nothing", msg):
                out.append((f, n, "member", "'" + q[0] + "' in a supertype"))
            elif re.match(r"Cannot access '.*': it is \w+ in ", msg):
                m = re.match(r"Cannot access '(?:[a-z]+ )*(?:<[^>]*> )?([\w.]+).*': it is (\w+) in '?([^']*)'?", msg)
                out.append((f, n, "other", f"'{m.group(1)}' is {m.group(2)}" + (" in " + m.group(3) if m.group(3) != "file." else "") if m else msg))
            elif msg.startswith("No parameter with name '"):
                out.append((f, n, "member", "parameter '" + q[0] + "'"))
            else:
                out.append((f, n, "other", msg))
    jav = re.compile(r"^(\S+?\.java):(\d+): error: (.*)$")
    if os.path.exists(JLOG):
        lines = open(JLOG, errors="replace").read().split("\n")
        for i, l in enumerate(lines):
            m = jav.match(l)
            if not m or rel(m.group(1)) not in info:
                continue
            f, n, msg = rel(m.group(1)), int(m.group(2)), m.group(3)
            sym = loc = ""
            for x in lines[i + 1:i + 6]:
                if jav.match(x):
                    break
                if x.strip().startswith("symbol:"):
                    sym = x.split(":", 1)[1].strip()
                elif x.strip().startswith("location:"):
                    loc = x.split(":", 1)[1].strip()
            imp = import_name(line_of(f, n, info))
            if msg.startswith("package ") and msg.endswith(" does not exist") or \
                    msg == "cannot find symbol" and imp and sym.startswith("class "):
                out.append((f, n, "import", imp) if imp else (f, n, "class", msg.split()[1]))
            elif msg == "cannot find symbol" and (sym.startswith("class ") or
                                                  sym.startswith("variable ") and sym.split()[1][0].isupper()):
                out.append((f, n, "class", sym.split()[1]))
            elif msg == "cannot find symbol" and sym:
                owner = re.sub(r"<.*", "", loc.split()[-1]).split(".")[-1] if loc else ""
                member = sym.split()[1].split("(")[0] + ("()" if "(" in sym else "")
                out.append((f, n, "member", (owner + "." if owner else "") + member))
            elif msg.startswith("cannot access "):
                out.append((f, n, "class", msg.split()[2]))
            elif msg == "method does not override or implement a method from a supertype":
                after = "\n".join(info[f][2].split("\n")[n - 1:n + 4])
                m = re.search(r"(\w+)\s*\(", re.sub(r"@\w+(\([^)]*\))?", "", after))
                out.append((f, n, "member", "'" + m.group(1) + "' in a supertype") if m else (f, n, "other", msg))
            else:
                out.append((f, n, "other", msg))
    return out


def reason(f, errs, byfq, info, excluded):
    def declared(name):
        return {x for x in resolve(name, f, byfq, info) if x != f}

    errs = sorted(errs, key=lambda e: e[1])
    for kind in ("import", "class"):
        for _, _, k, name in errs:
            if k == kind and not declared(name):
                return "waits for " + name
    for _, _, k, name in errs:
        if k in ("import", "class"):
            need = sorted(declared(name) & excluded)
            if need:
                return "needs " + need[0]
    members = Counter(name for _, _, k, name in errs if k == "member")
    if members:
        top = max(members.values())
        return "waits for " + next(name for _, _, k, name in errs if k == "member" and members[name] == top)
    for _, _, k, msg in errs:
        if k == "other":
            return (msg[:77] + "...") if len(msg) > 80 else msg
    pkg, imports, text = info[f]
    for i in imports:
        need = sorted(x for x in resolve(i, f, byfq, info) if x in excluded and x != f)
        if need:
            return "needs " + need[0]
    seen = set()
    for w in re.findall(r"\b([A-Z]\w*)\b", text):
        if w not in seen:
            seen.add(w)
            need = sorted(x for x in byfq.get(pkg + "." + w if pkg else w, ()) if x in excluded and x != f)
            if need:
                return "needs " + need[0]
    return "no error of its own with every source in"


def main():
    if len(sys.argv) < 2:
        sys.exit(__doc__)
    included = {l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith("#")}
    files = sources()
    if "--no-build" not in sys.argv:
        build(files)
    for log, mark in ((JLOG, ": error:"), (KLOG, "[ERROR] file:")):
        if not os.path.exists(log) or mark not in open(log, errors="replace").read():
            print("warning: no file's error in " + log + "; the reasons come from the other log only", file=sys.stderr)
    byfq, info = index(files)
    excluded = {f for f in files if f not in included}
    per = {}
    for e in errors(info):
        per.setdefault(e[0], []).append(e)
    tsv = os.path.join(ROOT, "target/reasons.tsv")
    with open(tsv, "w") as fh:
        for f in sorted(excluded):
            fh.write(f + "\t" + reason(f, per.get(f, []), byfq, info, excluded).replace("#", "") + "\n")
    subprocess.run([sys.executable, os.path.join(ROOT, "tools/excludes.py"), sys.argv[1], tsv], check=True)


main()

#!/usr/bin/env python3
"""Finds the set of sources that compiles and writes build-excludes.txt from it (through tools/excludes.py).

usage: tools/compile-set.py [START.txt]
Starts from START.txt (paths under src/main/java, or stubs/...), or from every source. First drops files whose
imports name no class that is there (library jars, target/classes, the sources still in), until none is left; then
builds with Maven over and over, each time taking out the files the compilers name in errors (Kotlin first, then
javac) and the files whose imports then name no class, until the build passes. Compiled classes of the
project are removed before each build, so stale classes hide no error. Writes the set to target/compile-set.txt.
Run from the repository root; it takes a while.
"""
import os, re, subprocess, sys, zipfile

ROOT = os.getcwd()
SRC = os.path.join(ROOT, "src/main/java")
CLASSES = os.path.join(ROOT, "target/classes")
OUT = os.path.join(ROOT, "target/compile-set.txt")


def sources():
    found = set()
    for top, prefix in ((SRC, ""), (os.path.join(ROOT, "stubs"), "stubs/")):
        for d, _, names in os.walk(top):
            for n in names:
                if n.endswith((".java", ".kt")):
                    found.add(prefix + os.path.relpath(os.path.join(d, n), top))
    return found


def path(f):
    return os.path.join(ROOT, f) if f.startswith("stubs/") else os.path.join(SRC, f)


def write(included):
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    open(OUT, "w").write("\n".join(sorted(included)) + "\n")
    subprocess.run([sys.executable, "tools/excludes.py", OUT], check=True)


def mvn(*goals, log=None):
    with open(log or os.devnull, "w") as fh:
        return subprocess.run(["mvn", "-B", "-o", *goals], stdout=fh, stderr=subprocess.STDOUT).returncode


def library_classes():
    names = set()
    for d, _, ns in os.walk(CLASSES):
        for n in ns:
            if n.endswith(".class"):
                names.add(os.path.relpath(os.path.join(d, n), CLASSES)[:-6].replace("/", ".").replace("$", "."))
    cp = os.path.join(ROOT, "target/compile-set.cp")
    mvn("-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp, "-Dmdep.includeScope=compile")
    for jar in open(cp).read().strip().split(os.pathsep):
        if jar.endswith(".jar") and os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                names.update(n[:-6].replace("/", ".").replace("$", ".") for n in z.namelist() if n.endswith(".class"))
    return names


def declared(included):
    names = set()
    for f in included:
        text = open(path(f), errors="replace").read()
        pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
        pkg = pkg.group(1) if pkg else ""
        stem = os.path.basename(f).rsplit(".", 1)[0]
        names.add(pkg + "." + stem)
        for m in re.finditer(r"\b(?:class|interface|enum|object|record)\s+(\w+)", text):
            names.add(pkg + "." + stem + "." + m.group(1))
            names.add(pkg + "." + m.group(1))
        if f.endswith(".kt"):
            jvm = re.search(r'@file:JvmName\("(\w+)"\)', text)
            names.add(pkg + "." + (jvm.group(1) if jvm else stem[0].upper() + stem[1:] + "Kt"))
            for m in re.finditer(r"^(?:[\w@]+\s+)*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)", text, re.M):
                names.add(pkg + "." + m.group(1))
    return names


def prune_imports(included, libs):
    while True:
        have = libs | declared(included)
        packages = {n.rsplit(".", 1)[0] for n in have}
        bad = set()
        for f in included:
            kotlin = f.endswith(".kt")
            pattern = r"^import\s+([\w.]+)(\.\*)?" if kotlin else r"^import\s+(static\s+)?([\w.]+)(\.\*)?\s*;"
            for m in re.finditer(pattern, open(path(f), errors="replace").read(), re.M):
                static, name, wild = (None,) + m.groups() if kotlin else m.groups()
                if wild or name.startswith(("java.", "javax.", "kotlin.", "kotlinx.", "sun.")):
                    continue
                if kotlin:
                    # a capitalised name in a package that holds nothing (functions can't be told from classes)
                    last = name.rsplit(".", 1)
                    if not last[-1][:1].isupper() or name in have or last[0] in have or last[0] in packages:
                        continue
                    bad.add(f)
                    break
                if (name.rsplit(".", 1)[0] if static else name) not in have:
                    bad.add(f)
                    break
        if not bad:
            return included
        included -= bad


def main():
    included = {l.strip() for l in open(sys.argv[1]) if l.strip()} if len(sys.argv) > 1 else sources()
    write(set())
    # clean first, so that no class compiled before from a source that is now out hides an error
    if mvn("-q", "clean", "generate-sources") != 0:
        sys.exit("the build fails before compiling (generate-sources)")
    base = {os.path.relpath(os.path.join(d, n), CLASSES) for d, _, ns in os.walk(CLASSES) for n in ns}
    libs = library_classes()
    included = prune_imports(included, libs)
    errors = re.compile(r"(src-included|stubs-included)/(\S+?\.(?:kt|java))[:\[]")
    while True:
        write(included)
        for d, _, ns in os.walk(CLASSES):
            for n in ns:
                p = os.path.join(d, n)
                if os.path.relpath(p, CLASSES) not in base:
                    os.remove(p)
        log = os.path.join(ROOT, "target/compile-set.log")
        if mvn("compile", log=log) == 0:
            print(f"{len(included)} files compile")
            return
        bad = set()
        for line in open(log, errors="replace"):
            if "ERROR" in line or "error:" in line or "While analysing" in line:
                for m in errors.finditer(line):
                    bad.add(("stubs/" if m.group(1) == "stubs-included" else "") + m.group(2))
        bad &= included
        if not bad:
            sys.exit("the build fails with no file named in its errors: see " + log)
        included = prune_imports(included - bad, libs)
        print(f"{len(bad)} files out, {len(included)} left", flush=True)


main()

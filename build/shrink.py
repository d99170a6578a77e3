#!/usr/bin/env python3
"""Writes excluded-sources.txt: the sources under src/main/java that don't compile yet.

Starts from every .java and .kt file (pieces named like A.2.java stay out) and repeats until the
rest compiles: Maven's Kotlin step, whose errors drop their .kt files, then javac over the Java
files against the Kotlin classes, whose errors drop their .java files.
"""
import os, re, shutil, subprocess, sys, tempfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
src = "src/main/java"
every = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs)
keep = {f for f in every if f.endswith((".java", ".kt")) and not re.search(r"\.\d+\.java$", f)}


def write():
    with open("excluded-sources.txt", "w") as f:
        f.write("".join(p + "\n" for p in every if p not in keep))


def drop(found, what):
    bad = {os.path.relpath(p, os.path.abspath("target/included-src")) for p in found} & keep
    print(f"{len(keep)} files, {len(bad)} {what} with errors", file=sys.stderr)
    keep.difference_update(bad)
    return bad


cp_file = os.path.join(tempfile.gettempdir(), "shrink-cp.txt")
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=test",
                "-Dmdep.outputFile=" + cp_file], check=True)
cp = ":".join(p for p in open(cp_file).read().strip().split(":") if not p.endswith(".aar"))
out = tempfile.mkdtemp()
print("javac output: " + os.path.join(out, "javac.log"), file=sys.stderr)
while True:
    write()
    # Kotlin: Maven's step sees the Java files as sources; only .kt errors are reported there.
    shutil.rmtree("target/kotlin-ic", ignore_errors=True)
    # the app's own classes of an earlier run go; the AARs' unpacked classes carry older dates
    subprocess.run(["find", "target/classes", "-name", "*.class", "-newermt", "2025-06-01", "-delete"])
    res = subprocess.run(["mvn", "-B", "-o", "-q", "process-sources", "kotlin:compile@compile",
                          "-Dkotlin.compiler.incremental=false"], capture_output=True, text=True)
    kt = re.findall(r"^\[ERROR\] (/\S+\.kt):\[\d+,\d+\]", res.stdout + res.stderr, re.M)
    if res.returncode != 0 and not kt:
        sys.exit(res.stdout[-3000:] + res.stderr[-3000:])
    if drop(kt, ".kt"):
        continue
    # Java: against the Kotlin classes just compiled (and the AAR classes) in target/classes.
    files = [os.path.join("target/included-src", f) for f in sorted(keep) if f.endswith(".java")]
    files += [os.path.join(d, f) for d, _, fs in os.walk("stubs/android") for f in fs if f.endswith(".java")]
    files += [os.path.join(d, f) for d, _, fs in os.walk("target/generated-sources/r") for f in fs]
    open(os.path.join(out, "args"), "w").write("\n".join(files))
    shutil.rmtree(os.path.join(out, "classes"), ignore_errors=True)
    res = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8", "-proc:none",
                          "-d", os.path.join(out, "classes"), "-cp", cp + ":target/classes",
                          "@" + os.path.join(out, "args")], capture_output=True, text=True)
    open(os.path.join(out, "javac.log"), "a").write(res.stderr)
    java = re.findall(r"^(\S+\.java):\d+: error:", res.stderr, re.M)
    if res.returncode != 0 and not java:
        sys.exit(res.stderr[-3000:])
    if not drop(java, ".java"):
        break
write()

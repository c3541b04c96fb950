#!/usr/bin/env python3
"""Which first-commit files compile: keeps pom.xml's exclusion list (and README's list) up to date.

Compiles src/main/java + stubs/java + the generated R with kotlinc, then javac, leaving out each file
that has an error, until the rest compiles (a fixpoint: a file may be out only because something it
uses is out). Then writes the files left out into pom.xml (excludes:begin/end) and README.md
(out-of-build:begin/end), each with its first error.

  mvn -B generate-sources          # AAR classes into target/classes, R into target/generated-sources/aapt
  python3 tools/buildcheck.py      # about 3 minutes; work files in target/buildcheck
"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.environ.get('FIXT', f'{ROOT}/target/buildcheck')
SRC = f'{ROOT}/src/main/java'
M2 = os.path.expanduser('~/.m2/repository')
JDK = os.environ.get('JAVA_HOME', '/usr')  # JDK 21 or later: the first commit uses pattern switch


def classpath():
    aar = f'{T}/aarclasses'
    if not os.path.isdir(aar):  # a copy: compiling into target/classes must not hide a missing class
        os.makedirs(aar)
        for name in open(f'{ROOT}/target/aar-classes-main.lst').read().split():
            os.makedirs(os.path.dirname(f'{aar}/{name}'), exist_ok=True)
            shutil.copy(f'{ROOT}/target/classes/{name}', f'{aar}/{name}')
    subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={T}/cp.txt'], cwd=ROOT, check=True)
    return aar + ':' + open(f'{T}/cp.txt').read().strip()


def kotlin_jars():
    jars = []
    for a in ['kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-reflect', 'kotlin-daemon-embeddable']:
        jars += (glob.glob(f'{M2}/org/jetbrains/kotlin/{a}/2.2.21/{a}-2.2.21.jar')
                 or sorted(glob.glob(f'{M2}/org/jetbrains/kotlin/{a}/*/{a}-*[0-9].jar')))[-1:]
    jars += sorted(glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/kotlinx-coroutines-core-jvm-*.jar'))[-1:]
    jars += glob.glob(f'{M2}/org/jetbrains/annotations/13.0/*.jar')
    return ':'.join(jars)


def walk(d, ends):
    return sorted(os.path.join(r, f) for r, _, fs in os.walk(d) for f in fs if f.endswith(ends))


def errors(log, pattern):
    out = {}
    for line in log.splitlines():
        m = re.match(pattern, line)
        if m:
            p = os.path.realpath(os.path.join(ROOT, m.group(1)))
            if p.startswith(SRC + '/'):
                out.setdefault(os.path.relpath(p, SRC), []).append(f'{m.group(2)}: {m.group(3)}')
    return out


def main():
    os.makedirs(T, exist_ok=True)
    cp, kjars = classpath(), kotlin_jars()
    extra = walk(f'{ROOT}/stubs/java', ('.java', '.kt')) + walk(f'{ROOT}/target/generated-sources/aapt', '.java')
    files = [os.path.relpath(p, SRC) for p in walk(SRC, ('.java', '.kt')) if not p.endswith('.2.java')]
    out = {}
    while True:
        inc = [f'{SRC}/{f}' for f in files if f not in out]
        shutil.rmtree(f'{T}/kout', ignore_errors=True)
        r = subprocess.run([f'{JDK}/bin/java', '-Xmx8g', '-cp', kjars, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                            '-no-reflect', '-nowarn', '-jvm-target', '21', '-cp', cp, '-d', f'{T}/kout'] + inc + extra,
                           capture_output=True, text=True)
        open(f'{T}/klog.txt', 'w').write(r.stdout + r.stderr)
        bad = errors(r.stdout + r.stderr, r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):\d+:? (?:error: )?(.*)$')
        print(f'kotlinc: {len(inc)} files, {len(bad)} with errors', flush=True)
        if r.returncode and not bad:
            sys.exit('kotlinc failed outside the first-commit files: see ' + f'{T}/klog.txt')
        if bad:
            out.update({f: 'kotlin: ' + e[0] for f, e in bad.items()})
            continue
        java_out = 0
        while True:  # javac alone until it passes (it reports few files at a time), then kotlinc again
            inc = [f'{SRC}/{f}' for f in files if f not in out]
            shutil.rmtree(f'{T}/jout', ignore_errors=True)
            with open(f'{T}/jfiles.txt', 'w') as fh:
                fh.write('\n'.join(p for p in inc + extra if p.endswith('.java')))
            r = subprocess.run([f'{JDK}/bin/javac', '-J-Xmx6g', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8',
                                '-cp', f'{T}/kout:{cp}', '-d', f'{T}/jout', f'@{T}/jfiles.txt'], capture_output=True, text=True)
            open(f'{T}/jlog.txt', 'w').write(r.stderr)
            bad = errors(r.stderr, r'^(/\S+?\.java):(\d+): error: (.*)$')
            print(f'javac: {len(bad)} files with errors', flush=True)
            if r.returncode and not bad:
                sys.exit('javac failed outside the first-commit files: see ' + f'{T}/jlog.txt')
            if not bad:
                break
            out.update({f: 'javac: ' + e[0] for f, e in bad.items()})
            java_out += len(bad)
        if not java_out:
            break
    rows = sorted(out.items())
    pom = open(f'{ROOT}/pom.xml').read()
    lines = ''.join(f'                    <exclude>{p}</exclude>\n' for p, _ in rows)
    pom = re.sub(r'(<!-- excludes:begin -->\n).*?( *<!-- excludes:end -->)', lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
    open(f'{ROOT}/pom.xml', 'w').write(pom)
    short = lambda why: re.sub(r'^(kotlin|javac): \d+: ', r'\1: ', why).replace('|', '\\|')[:150]
    table = ''.join(f'| `{p}` | {short(w)} |\n' for p, w in rows)
    readme = open(f'{ROOT}/README.md').read()
    first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True, text=True).stdout.split()[0]
    firsts = [f[len('src/main/java/'):] for f in subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'], cwd=ROOT,
              capture_output=True, text=True).stdout.split() if f.endswith(('.java', '.kt')) and not f.endswith('.2.java')]
    readme = re.sub(r'(<!-- out-of-build:begin -->\n).*?(<!-- out-of-build:end -->)', lambda m: m.group(1) +
                    f'Of the first commit\'s {len(firsts)} source files, {sum(f not in out for f in firsts)} are built; of all {len(files)} under src/main/java '
                    f'(the first commit\'s and those written since), {len(files) - len(rows)} are built and {len(rows)} are out, '
                    f'each with the first error that keeps it out:\n\n| file | first error |\n|---|---|\n' + table + m.group(2),
                    readme, flags=re.S)
    open(f'{ROOT}/README.md', 'w').write(readme)
    print(f'{len(files) - len(rows)} of {len(files)} built; {len(rows)} excluded (pom.xml, README.md updated)')


if __name__ == '__main__':
    main()

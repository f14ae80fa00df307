#!/usr/bin/env python3
"""Rewrites build-exclude.txt: starts from an empty list (or the given one with --keep), compiles,
puts every first-commit source that fails on the list, and repeats until the build compiles.
Files outside src/main/java (stubs/, glue) can't be left out: their errors stop the run.
Usage: python3 build-tools/update-excludes.py [--keep] [--build-dir DIR] [--list FILE]"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
build_dir = sys.argv[sys.argv.index('--build-dir') + 1] if '--build-dir' in sys.argv else 'target'
lst = os.path.abspath(sys.argv[sys.argv.index('--list') + 1]) if '--list' in sys.argv else 'build-exclude.txt'
header = ('# First-commit sources kept out of the build (paths from the repo root). Lines with a reason stay\n'
          '# out for good; the others don\'t compile yet and are listed by build-tools/update-excludes.py.\n')
tracked = set(subprocess.run(['git', 'ls-files', '--', 'src/main/java'], capture_output=True, text=True).stdout.split())
first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', subprocess.run(
    ['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[0]],
    capture_output=True, text=True).stdout.split())
excluded = set()
# Lines with a reason ('path  # why') stay out for good; the rest is worked out again here.
kept = [l.rstrip('\n') for l in open(lst) if '#' in l and not l.startswith('#')] if os.path.exists(lst) else []
if '--keep' in sys.argv and os.path.exists(lst):
    excluded = {l.strip() for l in open(lst) if l.strip() and '#' not in l}
pat = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java))(?::\[?\d+)')
for round_ in range(60):
    with open(lst, 'w') as f:
        f.write(header + ''.join(k + '\n' for k in kept) + ''.join(p + '\n' for p in sorted(excluded)))
    cmd = ['mvn', '-o', '-B', '-q', '-DskipTests', f'-Dbuild.dir={os.path.abspath(build_dir)}', f'-Dexclude.list={lst}', 'compile']
    log = subprocess.run(cmd, capture_output=True, text=True).stdout
    bad, stuck = set(), set()
    for line in log.splitlines():
        m = pat.match(line)
        if not m:
            continue
        path = m.group(1)
        rel = None
        mark = '/src-build/'
        if mark in path:
            rel = 'src/main/java/' + path.split(mark, 1)[1]
        if rel and rel in first:
            bad.add(rel)
        else:
            stuck.add((path.replace(root + '/', ''), line))
    print(f'round {round_}: {len(bad)} failing first-commit files, {len(stuck)} errors in other files', flush=True)
    if stuck:
        for p, line in sorted(stuck)[:40]:
            print('  ', line)
        if not bad:
            sys.exit(1)
    if not bad:
        if 'BUILD FAILURE' in log or '[ERROR]' in log:
            print(log[-3000:])
            sys.exit(1)
        print(f'compiles with {len(excluded)} files out of the build')
        break
    excluded |= bad

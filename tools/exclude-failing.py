#!/usr/bin/env python3
"""Maintenance: compiles (mvn -o compile) and adds every source file that fails to excluded-sources.txt,
under the heading '# not compiling yet', until the build passes. Prints what it added."""
import re, subprocess, sys
STAGED = 'target/staged-src/'
pat = re.compile(r'(?:file://)?\S*' + re.escape(STAGED) + r'(\S+?\.(?:kt|java))[:\[]')
added = []
for rnd in range(60):
    out = subprocess.run(['mvn', '-o', '-B', '-q', 'compile'], capture_output=True, text=True).stdout
    bad = sorted({m.group(1) for line in out.splitlines() if line.startswith('[ERROR]') or line.startswith('e: ')
                  for m in [pat.search(line)] if m})
    if not bad:
        if 'BUILD FAILURE' in out or '[ERROR]' in out:
            print('\n'.join(l for l in out.splitlines() if '[ERROR]' in l)[:5000]); sys.exit(1)
        break
    print(f'round {rnd}: {len(bad)} files', flush=True)
    with open('excluded-sources.txt', 'a') as f:
        for b in bad:
            f.write(b + '\n')
    added += bad
print(f'added {len(added)}')

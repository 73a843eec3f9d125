#!/usr/bin/env python3
"""Rewrites a module's DataBinderMapperImpl from the first commit's version, keeping only the named layouts.

  python3 tools/mapper_entries.py com/ralrimex/form/DataBinderMapperImpl.java fragment_form item_form_list ...

A layout's entry is its binding import, LAYOUT_ constant, INTERNAL_LAYOUT_ID_LOOKUP put, getDataBinder case
and InnerLayoutIdLookup key. Entries of layouts not named are taken out; named ones stand exactly as the
first commit has them (staged build: a mapper lists only the layouts whose bindings are in the build).
"""
import re, subprocess, sys

path, keep = sys.argv[1], set(sys.argv[2:])
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True,
                      check=True).stdout.split()[-1]
lines = subprocess.run(['git', 'show', f'{root}:src/main/java/{path}'], capture_output=True, text=True,
                       check=True).stdout.split('\n')
const_of = {}   # layout name -> LAYOUT_ constant
for line in lines:
    m = re.search(r'INTERNAL_LAYOUT_ID_LOOKUP\.put\([\w.]*R\.layout\.(\w+), (LAYOUT_\w+)\)', line)
    if m:
        const_of[m.group(1)] = m.group(2)
unknown = keep - set(const_of)
if unknown:
    sys.exit(f'not in the first commit\'s mapper: {sorted(unknown)}')
drop_consts = {c for name, c in const_of.items() if name not in keep}
drop_names = set(const_of) - keep
out, i = [], 0
while i < len(lines):
    line = lines[i]
    m = re.match(r'\s*case\s+(LAYOUT_\w+):\s*\{', line)
    if m and m.group(1) in drop_consts:
        depth = 0
        while True:
            depth += lines[i].count('{') - lines[i].count('}')
            i += 1
            if depth == 0:
                break
        continue
    m = re.match(r'\s*private static final int (LAYOUT_\w+) = \d+;', line)
    if m and m.group(1) in drop_consts:
        i += 2 if i + 1 < len(lines) and lines[i + 1].strip() == '' else 1
        continue
    m = re.search(r'INTERNAL_LAYOUT_ID_LOOKUP\.put\([\w.]*R\.layout\.(\w+),', line) \
        or re.search(r'sKeys\.put\("layout(?:-[\w-]+)?/(\w+)_0"', line)
    if m and m.group(1) in drop_names:
        i += 1
        continue
    m = re.match(r'import [\w.]+\.databinding\.(\w+)BindingImpl;', line)
    if m and re.sub(r'(?<!^)([A-Z])', r'_\1', m.group(1)).lower() in drop_names:
        i += 1
        continue
    out.append(line)
    i += 1
open(f'src/main/java/{path}', 'w').write('\n'.join(out))

"""Rewrites a library's unpacked res/ folder in place so that aapt v1 accepts it (see README.md, Build)."""
import os, re, sys

root = sys.argv[1]

def fix_styleable(block):
    seen, out = set(), []
    pos = 0
    for m in re.finditer(r'<attr\b([^>]*?)(/>|>.*?</attr>)', block, re.S):
        out.append(block[pos:m.start()])
        name, text = re.search(r'name="([^"]+)"', m.group(1)).group(1), m.group(0)
        pos = m.end()
        if name in seen:
            continue
        seen.add(name)
        if name.startswith('android:'):
            text = re.sub(r'\s+format="[^"]*"', '', text)
        out.append(text)
    out.append(block[pos:])
    return ''.join(out)

for dirpath, _, files in os.walk(root):
    folder = os.path.basename(dirpath)
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding='utf-8').read()
        t = s
        if folder.startswith('values'):
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<declare-styleable.*?</declare-styleable>', lambda m: fix_styleable(m.group(0)), t, flags=re.S)
            t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        elif folder.startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)

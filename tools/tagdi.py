#!/usr/bin/env python3
"""Tag (comment out) the lines of app/di that name classes not in the build; untag those that are.
Run from the project root."""
import re, os, sys
root='src/main/java'
excl=set(l.strip() for l in open('build-excludes.txt') if l.strip())
TAG='// not in the build yet (%s): '
TAGRE=re.compile(r'^// not in the build yet \((\w+)\): ')
extra_absent=set(sys.argv[1:])
def present(fqn):
    rel=fqn.replace('.','/')
    for ext in ('.java','.kt'):
        f=rel+ext
        if os.path.exists(os.path.join(root,f)):
            return f not in excl
    # kotlin files may hold several classes: look for a declaration in the package dir
    d=os.path.join(root,os.path.dirname(rel)); name=os.path.basename(rel)
    if os.path.isdir(d):
        for fn in os.listdir(d):
            if fn.endswith('.kt'):
                t=open(os.path.join(d,fn)).read()
                if re.search(r'\b(class|object|interface)\s+%s\b'%name,t):
                    return os.path.join(os.path.dirname(rel),fn) not in excl
    return False
p=os.path.join(root,'app/di/AppComponentImpl.java')
lines=[TAGRE.sub('',l) for l in open(p).read().split('\n')]
imports={}
for l in lines:
    m=re.match(r'import ([\w.]+)\.(\w+);',l)
    if m: imports[m.group(2)]=m.group(1)+'.'+m.group(2)
absent={n for n,f in imports.items() if f.startswith(('com.solvefen','app.','preferences','modules')) and not present(f)}
absent|=extra_absent
out=[]; i=0; cur=None; depth=0
def tag(n,l): return (TAG%n)+l if n in absent else l
while i<len(lines):
    l=lines[i]
    m=re.match(r'import [\w.]+\.(\w+);',l)
    if m: out.append(tag(m.group(1),l)); i+=1; continue
    m=re.match(r'\s*public volatile javax\.inject\.Provider<(\w+)>',l)
    if m: out.append(tag(m.group(1),l)); i+=1; continue
    m=re.match(r'\s*javax\.inject\.Provider<(\w+)> \w+ = ',l)
    if m:
        n=m.group(1)
        while True:
            out.append(tag(n,lines[i])); i+=1
            if 'builder.put(' in lines[i-1]: break
        continue
    m=re.match(r'\s*case \d+: // [\w.]+\.(\w+)',l)
    if m:
        n=m.group(1)
        while True:
            out.append(tag(n,lines[i])); i+=1
            if re.match(r'\s*(case \d+|default:)',lines[i]) or not lines[i].strip(): break
        continue
    m=re.match(r'\s*"[\w.]+\.(\w+)",?\s*$',l)
    if m: out.append(tag(m.group(1),l)); i+=1; continue
    if l.strip()=='@Override' or re.match(r'\s*public (static )?(final )?\w+ \w+\(',l):
        # method: find its first parameter type or return type
        j=i if l.strip()!='@Override' else i+1
        sig=lines[j]; k=j
        while '{' not in lines[k]: k+=1; sig+=lines[k]
        m=re.match(r'\s*public void \w+\(\s*(\w+) \w+\)',sig) or re.match(r'\s*public (?:static )?(?:final )?(\w+) \w+\(',sig)
        n=m.group(1) if m else None
        if n in absent:
            d=0; start=i
            while True:
                d+=lines[i].count('{')-lines[i].count('}')
                out.append(tag(n,lines[i])); i+=1
                if i>k and d==0: break
            continue
    out.append(l); i+=1
open(p,'w').write('\n'.join(out))
# the parents' implements lines
q=os.path.join(root,'app/di/Hilt_UPDateApplication_GeneratedInjector.java')
t=open(q).read().split('\n'); res=[]
for l in t:
    m=TAGRE.match(l)
    n=m.group(1) if m else None
    if n and n in imports and n not in absent: l=TAGRE.sub('',l)
    res.append(l)
open(q,'w').write('\n'.join(res))
print('absent:',' '.join(sorted(absent)))

# NavigationClickListener: the imports and the `int x = Fragment.defaultIndex;` lines of fragments
# not in the build yet (or still without defaultIndex)
def srcof(fqn):
    rel=fqn.replace('.','/')
    for ext in ('.java','.kt'):
        f=os.path.join(root,rel+ext)
        if os.path.exists(f): return open(f).read()
    return ''
n=os.path.join(root,'app/ui/navigation/NavigationClickListener.java')
t=[TAGRE.sub('',l) for l in open(n).read().split('\n')]
imp={}
for l in t:
    m=re.match(r'import ([\w.]+)\.(\w+);',l)
    if m and m.group(1).startswith('com.solvefen') and m.group(2)!='R': imp[m.group(2)]=m.group(1)+'.'+m.group(2)
ab={k for k,f in imp.items() if not present(f) or 'defaultIndex' not in srcof(f)}|extra_absent
res=[]
for l in t:
    m=re.match(r'import [\w.]+\.(\w+);',l) or re.match(r'\s*int \w+ = (\w+)\.defaultIndex;',l)
    if m and m.group(1) in ab: l=(TAG%m.group(1))+l
    res.append(l)
open(n,'w').write('\n'.join(res))
print('nav absent:',' '.join(sorted(ab)))

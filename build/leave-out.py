#!/usr/bin/env python3
# build/leave-out.py LOG: add each first-commit file with a compile error in LOG to build/left-out.txt (run from a checkout).
# Added files are left out only when no first-commit file fails. Exit 0: something was added; 3: nothing could be.
import re,sys,subprocess,os
root=subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip()
log=open(sys.argv[1],errors='replace').read()
base=subprocess.run(['git','rev-list','--max-parents=0','HEAD'],cwd=root,capture_output=True,text=True).stdout.split()[-1]
first=set(subprocess.run(['git','ls-tree','-r','--name-only',base,'src/main/java'],cwd=root,capture_output=True,text=True).stdout.split())
errlines='\n'.join(l for l in log.splitlines() if l.startswith('[ERROR]'))
bad=set(m.group(2) for m in re.finditer(r'(?:file://)?(/\S*?/target/app-src/(\S+?\.(?:kt|java)))(?::\[?\d+|:\s)',errlines))
lo=os.path.join(root,'build/left-out.txt')
cur=set(l.strip() for l in open(lo) if l.strip())
new=set(b for b in bad if 'src/main/java/'+b in first)
notfirst=sorted(bad-new)
added=new-cur
if not added and notfirst:
    # added files that fail only because first-commit files they use are left out (cycles): leave them out too
    added=set(notfirst)-cur
    if added: print('ADDED (non-first-commit) FILES LEFT OUT, they use left-out files or have errors:',sorted(added))
    new|=added
cur|=new
open(lo,'w').write(''.join(x+'\n' for x in sorted(cur)))
print('errors in',len(bad),'files; newly left out',len(added),'; total left out',len(cur))
if notfirst: print('ERRORS IN ADDED (non-first-commit) FILES:',notfirst)
sys.exit(0 if added else 3)

#!/usr/bin/env bash
# build/fixpoint.sh [--fresh]: compile; add each first-commit file that fails to build/left-out.txt (and, once no
# first-commit file fails, each added file that fails); repeat until the build passes.
# --fresh first empties build/left-out.txt, so every file is tried again. Round logs: target/fixpoint-N.log
cd "$(git rev-parse --show-toplevel)" || exit 1
mkdir -p target
[ "${1:-}" = "--fresh" ] && : > build/left-out.txt
rm -rf target/classes # classes of files now left out would let their users compile; the AAR prep refills it
for i in $(seq 1 60); do
  m=target/classes/META-INF/aarprep.stamp; [ -f $m ] && find target/classes -type f -newer $m -delete # the app's own classes
  mvn -B -o compile > target/fixpoint-$i.log 2>&1 || true
  if grep -aq "BUILD SUCCESS" target/fixpoint-$i.log; then
    echo "build passes; $(grep -c . build/left-out.txt) files left out"; exit 0; fi
  python3 build/leave-out.py target/fixpoint-$i.log || { echo "stuck:"; grep -a '\[ERROR\]' target/fixpoint-$i.log | head -40; exit 1; }
done

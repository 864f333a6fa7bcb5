#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: puts src/main/java and stubs/ (hard links) into one
# source folder for kotlinc and javac, less the files that excluded-sources.txt names (paths relative to
# src/main/java or stubs/; a line may name a folder; '#' starts a comment).
set -euo pipefail
BASEDIR=$1; OUT=$2
# drop the classes compiled by earlier builds (newer than the unzipped AAR classes), so that a file
# taken out of the build leaves no stale class behind for the others to compile against
STAMP=$(dirname "$OUT")/aar/.classes-unpacked
if [ -f "$STAMP" ]; then find "$(dirname "$OUT")/classes" -name '*.class' -newer "$STAMP" -delete; fi
rm -rf "$OUT"; mkdir -p "$OUT"
for root in "$BASEDIR/src/main/java" "$BASEDIR/stubs"; do
  [ -d "$root" ] && cp -al "$root/." "$OUT/"
done
[ -f "$BASEDIR/excluded-sources.txt" ] || exit 0
sed 's/#.*//; s/[[:space:]]*$//' "$BASEDIR/excluded-sources.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -rf "${OUT:?}/$f"; fi
done
echo "staged $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files"

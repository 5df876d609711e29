#!/bin/bash
# Usage: build/compile-check.sh DIR
# Compiles the app into DIR (offline once the dependencies are cached; its full log is DIR.log) and prints only
# the error lines: Kotlin's as "e: file:///path:line:col ...", javac's as "[ERROR] /path.java:[line,col] ...",
# aapt's as "path:line: error: ...". Other failures print Maven's own [ERROR] lines.
D=$(realpath -m "$1"); cd "$(dirname "$0")/.." || exit 1
mvn -B -o compile -DbuildDir="$D" > "$D.log" 2>&1 || { grep -aq 'offline mode' "$D.log" && mvn -B compile -DbuildDir="$D" > "$D.log" 2>&1; }
rc=$?
sed -n 's/^\[ERROR\] \(file:\/\/\)/e: \1/p; /^\[ERROR\] \/.*\.java:\[/p; /: error\b/p' "$D.log" | awk '!seen[$0]++' | grep -a . ||
  { [ $rc = 0 ] || grep -a '^\[ERROR\]' "$D.log" | head -20; }
exit $rc

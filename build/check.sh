#!/usr/bin/env bash
# Compiles the tree (no tests) and prints the errors (all of them in target/check.log). Run from the
# project root, under the shared lock:  flock /tmp/build.lock ./build/check.sh [max lines]
cd "$(dirname "$0")/.."
mvn -o -B compile > target/check.log 2>&1
grep -E '^\[ERROR\] /|error:|^e: |: error|ERROR: ' target/check.log | grep -v '\.kt:\[' | head -"${1:-300}"
grep -q 'BUILD SUCCESS' target/check.log && echo "COMPILE OK" || grep -E '^\[ERROR\] Failed' target/check.log | head -3

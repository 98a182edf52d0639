#!/usr/bin/env bash
# Development only: compiles the tests under DIR and runs TEST against the main classes already built
# (no main compile). Usage: flock -s /tmp/build.lock ./build/quicktest.sh src/test/java/com/bramerel/edit/ui/home PhotoHomeTest
cd "$(dirname "$0")/.."
./build/api.sh mvn -o -B kotlin:test-compile@test-compile surefire:test -Dtest.sources="$(pwd)/$1" -Dtest.util="$(pwd)/src/test/java/com/bramerel/edit/testutil" -Dtest="$2" \
  -Dsurefire.failIfNoSpecifiedTests=false > target/quicktest-$$.log 2>&1
grep -E '^\[ERROR\] /|Tests run:|FAIL|BUILD' target/quicktest-$$.log | grep -v '\.kt:\['
echo "full log: target/quicktest-$$.log; reports: target/surefire-reports/"

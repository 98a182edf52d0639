#!/usr/bin/env bash
# Builds the app and runs all tests (or those named: ./build/test.sh PhotoEditorViewTest) with the API stand-in up.
cd "$(dirname "$0")/.."
exec ./build/api.sh mvn -B ${OFFLINE:-} test ${1:+-Dtest="$1" -Dsurefire.failIfNoSpecifiedTests=false}

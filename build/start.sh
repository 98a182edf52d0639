#!/usr/bin/env bash
# Starts the app under Robolectric with the API stand-in up: its launcher screen (home), then every other
# screen from the intent its caller sends (AppStartTest), and writes a PNG of each screen to target/screens/.
cd "$(dirname "$0")/.."
mkdir -p target/screens
./build/api.sh mvn -B -q ${OFFLINE:-} test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false -Dscreens="$PWD/target/screens" || exit $?
echo "Screens written:"
ls -1 "$PWD"/target/screens/*.png

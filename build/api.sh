#!/usr/bin/env bash
# Serves the API stand-in (stubs/api) on 127.0.0.1:8765 while the given command runs: ./build/api.sh CMD...
# (an already running stand-in is used as it is).
cd "$(dirname "$0")/.."
if ! (echo > /dev/tcp/127.0.0.1/8765) 2>/dev/null; then
  python3 -m http.server 8765 --bind 127.0.0.1 --directory stubs/api >/dev/null 2>&1 &
  server=$!
  trap 'kill $server 2>/dev/null' EXIT
  for _ in $(seq 50); do (echo > /dev/tcp/127.0.0.1/8765) 2>/dev/null && break; sleep 0.1; done
fi
"$@"

#!/bin/bash
# Starts the app under Robolectric from its launcher as a user would, with the stand-in server
# (stubs/server) running in-process, and saves a screenshot of the screen reached.
# Usage: bash tools/start.sh [tab/<name> | /route/path]   e.g. bash tools/start.sh tab/calendar
set -eo pipefail
cd "$(dirname "$0")/.."
bash tools/install-deps.sh
mkdir -p target
arg=${1:-}
tab=; route=
case "$arg" in tab/*) tab=$arg ;; /*) route=$arg ;; esac
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.tab="$tab" -Dstart.route="$route" 2>target/start.err | sed 's/\x1b\[[0-9;]*m//g; s/\[Robolectric\]/\n&/g' |
  grep -E '^(Reached screen|Screenshot|tab )' || { cat target/start.err; exit 1; }

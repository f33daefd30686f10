#!/usr/bin/env bash
# Builds the app's assets into the folder given: each src/main/sql/NAME.sql becomes the SQLite
# asset NAME (user_version 3, as the app expects); the category words serve under both names
# the code opens them by ("3" and "category"); the text assets in src/main/assets are copied.
set -euo pipefail
out=$1
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out"
cp -r "$here/../assets/." "$out/"
shopt -s nullglob
for sql in "$here"/*.sql; do
  name=$(basename "$sql" .sql)
  rm -f "$out/$name"
  { cat "$sql"; echo 'PRAGMA user_version = 3;'; } | sqlite3 "$out/$name"
done
if [ -f "$out/category" ]; then cp "$out/category" "$out/3"; fi

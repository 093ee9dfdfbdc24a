#!/usr/bin/env bash
# Copies src/main/java into target/filtered-src, less the files that build/excluded.txt lists (see README).
set -euo pipefail
out=target/filtered-src
rm -rf "$out" && mkdir -p "$out"
(cd src/main/java && find . -type f | sed 's#^\./##' | grep -vxFf ../../../build/excluded.txt || true) |
  while IFS= read -r f; do mkdir -p "$out/$(dirname "$f")" && cp -p "src/main/java/$f" "$out/$f"; done

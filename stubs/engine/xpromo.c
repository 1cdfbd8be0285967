/*
 * Stand-in for the game's cross-promotion library (libxpromo.so, part of the native engine, not
 * rebuilt): an empty library, so that System.loadLibrary("xpromo") finds something to load.
 */

// Stand-in for the Trinkets API's drop rule.
package eu.pb4.trinkets.api;

public enum TrinketDropRule { DEFAULT, KEEP, DROP, DESTROY }

/**
 * Stand-ins of the outside servers that the program's exchanges call (CSiZS, ZONE, e-TW, e-Doręczenia,
 * e-Opieka, the SMS gateway, PIUP2, e-mail): small working replacements served on this machine by the web
 * application in stubs/src/serwery/webapp, not part of the program's war.
 */
package pl.ixranix.serwery;

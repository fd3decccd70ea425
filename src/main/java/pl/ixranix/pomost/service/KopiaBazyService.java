package pl.ixranix.pomost.service;

/**
 * Declares no methods, so holding this type exposes no operations.
 */
public interface KopiaBazyService
{
}

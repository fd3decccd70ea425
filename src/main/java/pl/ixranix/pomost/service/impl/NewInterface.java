package pl.ixranix.pomost.service.impl;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface NewInterface {
}

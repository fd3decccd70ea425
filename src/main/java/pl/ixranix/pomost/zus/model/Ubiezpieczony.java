package pl.ixranix.pomost.zus.model;

/**
 * The insured person a ZUS benefit (SwiadczenieZUS) is reported for.
 */
public class Ubiezpieczony {

}

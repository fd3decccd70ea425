package pl.ixranix.pomost.service;

import java.util.List;

public interface ElementZestawuAutomumService {

    /**
     * Returns a raw List of the elements belonging to the given set id.
     */
    List findElementyByZestawAutonumId(Integer zestawAutonumId);
}

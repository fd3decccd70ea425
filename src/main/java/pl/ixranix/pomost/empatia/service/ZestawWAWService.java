package pl.ixranix.pomost.empatia.service;

import pl.gov.telbelia.xsd.waw.ZestawWAW;

public interface ZestawWAWService {
    /**
     * Looks up the given set; the meaning of the returned int comes from the implementation.
     */
    int findZestawWAW(ZestawWAW zestaw);
    
}

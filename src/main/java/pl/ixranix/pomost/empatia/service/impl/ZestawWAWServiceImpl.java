package pl.ixranix.pomost.empatia.service.impl;

import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.pomost.dao.ZestawWAWDAO;
import pl.ixranix.pomost.empatia.service.ZestawWAWService;

public class ZestawWAWServiceImpl implements ZestawWAWService{
    
    /**
     * Injected through the setter; if it is never set, findZestawWAW throws NullPointerException.
     */
    private ZestawWAWDAO zestawWAWDAO;
    
    @Override
    public int findZestawWAW(ZestawWAW zestaw){
        return zestawWAWDAO.findZestawWAW(zestaw);
    }
    
    public void setZestawWAWDAO(ZestawWAWDAO zestawWAWDAO) {
        this.zestawWAWDAO = zestawWAWDAO;
    }
}

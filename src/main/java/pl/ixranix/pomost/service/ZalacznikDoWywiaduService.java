package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.ZalacznikDoWywiadu;

public interface ZalacznikDoWywiaduService {
    
	public abstract ZalacznikDoWywiadu findById(String id);
		
    /**
     * Returns the saved entity rather than void.
     */
    public abstract ZalacznikDoWywiadu save(ZalacznikDoWywiadu wyciagZKontaBankowego);
    
    public abstract void remove(String id);

}

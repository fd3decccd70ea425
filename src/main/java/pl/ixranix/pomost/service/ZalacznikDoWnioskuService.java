package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

public interface ZalacznikDoWnioskuService {
    
	public abstract ZalacznikDoWniosku findById(String id);
		
    /**
     * Returns the saved entity, so callers should keep the returned instance.
     */
    public abstract ZalacznikDoWniosku save(ZalacznikDoWniosku zalacznikDoWniosku);
    
    public abstract void remove(String id);

    /** Deletes the attachment with this id (as remove(String)). */
    public abstract void remove(Integer id);
}

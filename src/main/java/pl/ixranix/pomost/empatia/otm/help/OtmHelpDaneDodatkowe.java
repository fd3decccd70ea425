package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOsoba;

public class OtmHelpDaneDodatkowe {
	
	/**
     * Tworzy dane dodatkowe wywiadu
     *  
     * @param aktSzWywiad - aktualny wywiad
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe createCz3Cz4(Wywiad aktSzWywiad) {
    	pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d 
    			= new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe();

    	// The emptiness check runs before trim, so a number of only spaces is stored as an empty
    	// string.
    	if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getNumerDokumentu() != null && aktSzWywiad.getOsoba().getNumerDokumentu().length() >0) d.setNumerDokumentu(aktSzWywiad.getOsoba().getNumerDokumentu().trim()); 

        // The kind code is copied whenever it is non-null, even if it is empty after trimming.
        if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu() != null)
        	d.setRodzajDokumentu(aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim());
    
    	return d;
    }
    
    /**
     * Document fields are set only when getOsoba() is non-null.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe createCz5(Wywiad8 aktSzWywiad) {
    	pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d 
    			= new pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe();

    	// Unlike the Cz3Cz4 variant, the number is copied without trimming.
    	if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getNumerDokumentu() != null && aktSzWywiad.getOsoba().getNumerDokumentu().length() >0) d.setNumerDokumentu(aktSzWywiad.getOsoba().getNumerDokumentu()); 

    	// The kind is set only when the kind code is non-blank after trimming.
    	if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim().length() >0)
    		d.setRodzajDokumentu(aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim());
    	
    	return d;
    }
    
    
    
    /**
     * Tworzy dane dodatkowe wywiadu
     *  
     * @param aktSzWywiad - aktualny wywiad
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe createCz7v4(Wywiad aktSzWywiad) {
    	// Document fields are set only when getOsoba() is non-null.
    	pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d 
    			= new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe();

    	if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getNumerDokumentu() != null && aktSzWywiad.getOsoba().getNumerDokumentu().length() >0) d.setNumerDokumentu(aktSzWywiad.getOsoba().getNumerDokumentu().trim()); 

        // The kind is set only when the code is non-blank after trimming, unlike createCz3Cz4.
        if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim().length() >0)
        	d.setRodzajDokumentu(aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim());
    
    	return d;
    }
    
    
    /**
     * Like createCz3Cz4, except that a blank kind code is skipped.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe createCz3Cz4v4(Wywiad aktSzWywiad) {
    	pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d 
    			= new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe();

    	if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getNumerDokumentu() != null && aktSzWywiad.getOsoba().getNumerDokumentu().length() >0) d.setNumerDokumentu(aktSzWywiad.getOsoba().getNumerDokumentu().trim()); 
    
        if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim().length() >0)
        	d.setRodzajDokumentu(aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim());
    
    	return d;
    }    

    
    /**
     * The number is stored untrimmed. The kind needs a non-blank code and a non-null getOsoba().
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe createCz5v4(Wywiad8 aktSzWywiad) {
    	pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d 
    			= new pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe();

    	// Only the null and length checks apply, so surrounding spaces are kept.
    	if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getNumerDokumentu() != null && aktSzWywiad.getOsoba().getNumerDokumentu().length() >0) d.setNumerDokumentu(aktSzWywiad.getOsoba().getNumerDokumentu()); 

        if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim().length() >0)
        	d.setRodzajDokumentu(aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim());
    	
    	return d;
    }    
    
    
    /**
     * Tworzy dane dodatkowe wywiadu
     *  
     * @param aktSzWywiad - aktualny wywiad
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe createCz7(Wywiad aktSzWywiad) {
    	// Same as createCz7v4 except that the document number is not trimmed.
    	pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d 
    			= new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.DaneDodatkowe();

    	if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getNumerDokumentu() != null && aktSzWywiad.getOsoba().getNumerDokumentu().length() >0) d.setNumerDokumentu(aktSzWywiad.getOsoba().getNumerDokumentu()); 

        if(aktSzWywiad.getOsoba() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu() != null && aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim().length() >0)
        	d.setRodzajDokumentu(aktSzWywiad.getOsoba().getKodRodzajuDokumentu().trim());
    	
    	return d;
    }
    
    /**
     * Requires wywiadOsoba and its getOsoba() to be non-null. Each field is set only when
     * non-empty before trimming.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe createCz1Cz2(WywiadOsoba wywiadOsoba) {
    	pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe();
    		
    	if(wywiadOsoba.getOsoba().getNumerDokumentu() != null && wywiadOsoba.getOsoba().getNumerDokumentu().length() >0) d.setNumerDokumentu(wywiadOsoba.getOsoba().getNumerDokumentu().trim());
    	if(wywiadOsoba.getOsoba().getImieMatki() != null && wywiadOsoba.getOsoba().getImieMatki().length() >0) d.setImieMatki(wywiadOsoba.getOsoba().getImieMatki().trim());
    	if(wywiadOsoba.getOsoba().getImieOjca() != null && wywiadOsoba.getOsoba().getImieOjca().length() >0) d.setImieOjca(wywiadOsoba.getOsoba().getImieOjca().trim());
    	if(wywiadOsoba.getOsoba().getKodObywatelstwa() != null && wywiadOsoba.getOsoba().getKodObywatelstwa().length() >0) d.setObywatelstwo(wywiadOsoba.getOsoba().getKodObywatelstwa().trim());
    	
    	
    	// The kind is set only from a non-empty kind code.
    	if(wywiadOsoba.getOsoba().getKodRodzajuDokumentu() != null && wywiadOsoba.getOsoba().getKodRodzajuDokumentu().length() >0) 
            d.setRodzajDokumentu(wywiadOsoba.getOsoba().getKodRodzajuDokumentu().trim());
	  	
    	return d;
    }
    
    
    /**
     * Differs from createCz1Cz2 only in that the other-document text itself is used as the initial
     * RodzajDokumentu.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe createCz1Cz2v4(WywiadOsoba wywiadOsoba) {
    	pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe();
    		
    	if(wywiadOsoba.getOsoba().getNumerDokumentu() != null && wywiadOsoba.getOsoba().getNumerDokumentu().length() >0) d.setNumerDokumentu(wywiadOsoba.getOsoba().getNumerDokumentu().trim());
    	if(wywiadOsoba.getOsoba().getImieMatki() != null && wywiadOsoba.getOsoba().getImieMatki().length() >0) d.setImieMatki(wywiadOsoba.getOsoba().getImieMatki().trim());
    	if(wywiadOsoba.getOsoba().getImieOjca() != null && wywiadOsoba.getOsoba().getImieOjca().length() >0) d.setImieOjca(wywiadOsoba.getOsoba().getImieOjca().trim());
    	// The free-text kind is kept only when the kind code is empty. Otherwise the later
    	// assignment overwrites it.
    	if(wywiadOsoba.getOsoba().getRodzajInnegoDokumentu() != null && wywiadOsoba.getOsoba().getRodzajInnegoDokumentu().length() > 0) 
    		d.setRodzajDokumentu(wywiadOsoba.getOsoba().getRodzajInnegoDokumentu().trim());
    	
    	if(wywiadOsoba.getOsoba().getKodObywatelstwa() != null && wywiadOsoba.getOsoba().getKodObywatelstwa().length() >0) d.setObywatelstwo(wywiadOsoba.getOsoba().getKodObywatelstwa().trim());
    	
    	
    	// The order matters: this overrides the free-text kind set above.
    	if(wywiadOsoba.getOsoba().getKodRodzajuDokumentu() != null && wywiadOsoba.getOsoba().getKodRodzajuDokumentu().length() >0) 
            d.setRodzajDokumentu(wywiadOsoba.getOsoba().getKodRodzajuDokumentu().trim());
    	
    	if(wywiadOsoba.getOsoba().getKodRodzajuDokumentu() != null && wywiadOsoba.getOsoba().getKodRodzajuDokumentu().length() >0)
        	d.setRodzajDokumentu(wywiadOsoba.getOsoba().getKodRodzajuDokumentu().trim());
	  	
    	return d;
    }    
}

package pl.ixranix.pomost.system.web.filters;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.util.Licencja;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Passes the request with the user's real group only when the license covers that group's access
 * level; otherwise runs it with a fully blocked group.
 */
@Component("prawaFilter")
public class PrawaFilter extends OncePerRequestFilter {

	@Autowired
	private Wersja wersja;
	
	@Autowired
	private ServletContext servletContext;
	
	@Autowired
	private HttpSession httpSession;
	
	@Override
	protected boolean shouldNotFilter(HttpServletRequest request) throws ServletException {
		
		if(wersja.get().isSnapshot()){
			return true;
		}
		else{
			return false;
		}
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request,
			HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {

		Grupa grupa = (Grupa) httpSession.getAttribute("grupa");
		
		Licencja licencja = (Licencja) servletContext.getAttribute("ttLicencja");
		
		// A null group or null replacement level gives null, which equals none of the level
		// constants and so skips every level check.
		Integer poziomDostepu = grupa != null && grupa.getZastepcza() != null ? 
		    grupa.getZastepcza().intValue() : null;
		
		// Each level needs its matching license module to be valid; the combined gmina-PCPR level
		// needs both the gmina and powiat modules.
		if(grupa != null && licencja != null
				&& licencja.isLicencjaWazna() 
				&& (!PrawaUtils.POZIOM_GMINA.equals(poziomDostepu) 
					|| licencja.isPomocGminaWazna()) 
				&& (!PrawaUtils.POZIOM_PCPR.equals(poziomDostepu) 
					|| licencja.isPomocPowiatWazna()) 
				&& (!PrawaUtils.POZIOM_PIECZA_GMINA.equals(poziomDostepu) 
					|| licencja.isPieczaGminaWazna()) 
				&& (!PrawaUtils.POZIOM_PIECZA_POWIAT.equals(poziomDostepu) 
					|| licencja.isPieczaPowiatWazna()) 
				&& (!PrawaUtils.POZIOM_GMINA_PCPR.equals(poziomDostepu)
				    || (licencja.isPomocGminaWazna() 
				    	&& licencja.isPomocPowiatWazna()))){
			filterChain.doFilter(request, response);
		}
		else{
			// The restricted group is swapped in only for this request; finally restores the real
			// group even if the chain throws, so the session keeps its original rights. A group
			// that the request itself set (the sign-in) is kept.
			Grupa bezUprawnien = grupaBezUprawnien();
			try {
				httpSession.setAttribute("grupa", bezUprawnien);
				filterChain.doFilter(request, response);
			} finally{
				if (httpSession.getAttribute("grupa") == bezUprawnien) {
					httpSession.setAttribute("grupa", grupa);
				}
			}

		}
	}
	
	/**
	 * A fresh group named BRAK_UPRAWNIEN with PELNA_BLOKADA rights, built on each call.
	 */
	private Grupa grupaBezUprawnien(){
		Grupa grupa = new Grupa();
		grupa.setNazwa("BRAK_UPRAWNIEN");
		grupa.setPrawa(PrawaUtils.PELNA_BLOKADA);		
		return grupa;
	}

	
}

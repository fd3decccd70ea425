package pl.ixranix.pomost.system.web.filters;

import com.google.common.collect.ImmutableSet;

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
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.Licencja;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Redirects logged-in users whose group has the DOPS access right to the data update page until
 * the update flag is set for this deployment.
 */
@Component("mztFilter")
public class MztFilter extends OncePerRequestFilter {
	
	
	public static final String PRZEPROWADZONO_AKTUALIZACJE_DLA_WERSJI = "PRZEPROWADZONO_AKTUALIZACJE_DLA_WERSJI";
	
	
	private static final ImmutableSet<String> NIEFILTROWANE_ADRESY;
	
	
	static {
		// The redirect target itself is listed here; without it the filter would redirect that
		// page to itself in a loop.
		NIEFILTROWANE_ADRESY = ImmutableSet.of(
			"/exportujPup.do",
			"/kontekstPracyPracownika.do",
			"/mzt/AktualizacjaDanychAdresowych.action",
			"/mzt/AktualizacjaDanychUzytkownika.action", 
			"/mzt/AktualizacjaInfo.action", 
			"/mzt/AktualizacjaKontBankowych.action",
			"/licencja.do", "/velocity/kontekstPracyPracownika.vm", "/web/login", "/web/logout");
	}		
	
	@Autowired
	private Wersja wersja;
	
	@Autowired
	private ServletContext servletContext;
	
	@Autowired
	private HttpSession httpSession;
	
	@Override
	protected boolean shouldNotFilter(HttpServletRequest request) throws ServletException {
		
		// On snapshot builds the filter is skipped for every request.
		if(wersja.get().isSnapshot()){
			return true;
		}
		else{
			String requestURI = request.getRequestURI();
			String contextPath = servletContext.getContextPath();
			// Compares the path with the context path stripped, so "/app/licencja.do" matches
			// "/licencja.do"; query strings are not part of the URI, so parameters do not defeat
			// the match.
			return NIEFILTROWANE_ADRESY.contains(requestURI.substring(contextPath.length()));
		}
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request,
			HttpServletResponse response, FilterChain chain) throws IOException, ServletException {

		Pracownik pracownik = (Pracownik)httpSession.getAttribute("logged");
		Grupa grupa = (Grupa)httpSession.getAttribute("grupa");
		Licencja licencja = (Licencja) servletContext.getAttribute("ttLicencja");
		
		// All three attributes must be present; before login or without a license the request
		// passes through untouched.
		if(pracownik != null && grupa != null 
				&& licencja != null 
				&& niePrzeprowadzonoAktualizacjiWTejWersji()
				&& maUprawnienieAktualizacjaDaneOPS(grupa)){
			String contextPath = servletContext.getContextPath();
			response.sendRedirect(contextPath + "/mzt/AktualizacjaDanychUzytkownika.action");
		}
		else{
			
			chain.doFilter(request, response);
			
		}

	}

	/**
	 * The flag lives in the servlet context, so once any code sets it the redirect stops for all
	 * users until restart.
	 */
	private boolean niePrzeprowadzonoAktualizacjiWTejWersji(){
		return servletContext.getAttribute(PRZEPROWADZONO_AKTUALIZACJE_DLA_WERSJI) == null? true:false;
	}
	
	private boolean maUprawnienieAktualizacjaDaneOPS(Grupa grupa){
	    return PrawaUtils.maUprawnienie(grupa, PrawaUtils.DOSTEP_SYSTEM_DOPS);
	}
}

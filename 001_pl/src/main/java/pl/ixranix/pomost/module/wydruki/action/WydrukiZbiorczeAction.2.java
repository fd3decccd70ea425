package pl.ixranix.pomost.module.wydruki.action;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import pl.ixranix.pomost.dao.impl.TempTableDAOJDBC;
import pl.ixranix.pomost.dao.impl.WydrukiZbiorczeDAOJDBC;
import pl.ixranix.pomost.generic.SecureDispatchAction;
import pl.ixranix.pomost.module.wydruki.form.WydrukiZbiorczeForm;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.TempTable;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.TempTableService;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class WydrukiZbiorczeAction extends SecureDispatchAction {

		private DataSource dataSource;
		private WywiadService wywiadService;
		private TempTableService tempTableService;
		
		Map<String, String> mapaKodyProblemy = new HashMap<String, String>();
		
	  /**
	   * Wydruk listy osób ze wskazanych kryteriów wywiadu i ze wskazanych przesłanek z tym związanych. 
	   */     
	  public ActionForward listaOsobSwiadczenia(ActionMapping mapping, ActionForm form,
	                                            HttpServletRequest request, HttpServletResponse response) throws Exception {
	      		
	      WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
	      
	      String dataOd = "1900-01-01";
	      String dataDo = "3000-01-01";
	      
	      if ( DateUtils.isDate( wzf.getDataOd() ) ) {
	      	dataOd = wzf.getDataOd();
	      }
	      
	      if ( DateUtils.isDate( wzf.getDataDo() ) ) {
	      	dataDo =  wzf.getDataDo();
	      }      
	      
	      String grupaPrac = wzf.getGrupaPracownikow();
	      
	      List<String> listaKodowPrzyczyn = new ArrayList<String>();
	      	      
	      Map<String,String>  przyczyny = wzf.getKodPrzyczyny();
		    makeMapaKodyProblemy();
		    
		    
		    for( Map.Entry<String, String> en : przyczyny.entrySet() ) {
		    	if( "3".equals( en.getValue() ) ) {
		    		listaKodowPrzyczyn.add( mapaKodyProblemy.get( en.getKey() ) );
		    		listaKodowPrzyczyn.add( en.getKey().trim() );
		    	}
		    }      
	      
		  Map przyznaneSwiadczenia = wzf.getPrzyznaneSwiadczenia();
		  String swiadczenia = "";
		  String swiadczeniaOpis = "";
		  
		  Set keySet =  przyznaneSwiadczenia.keySet();
		  
		  Iterator it = keySet.iterator();
		  
		  while( it.hasNext() ) {
		  		String klucz =  (String)it.next(); 
		  		String wartosc = (String) przyznaneSwiadczenia.get( klucz );
		  		if( klucz != null ) {
		  			if ( "1".equals( wartosc ) ) {
			  		  	//zaznaczono 
			  		  	swiadczenia += "'" + klucz.replace( "'", "''" ) + "',";
			  		  	
			  			ZasilekBean zb = ZasilkiUtils.getZasilekByKod( klucz );
			  			zb.getZestaw();
		  		  }
		  		}
		  }
		      
	      String dataUrOd = "1900-01-01";
	      String dataUrDo = "3000-01-01";
	      
	      if ( DateUtils.isDate( wzf.getDataUrOd() ) ) {
	      	dataUrOd = wzf.getDataUrOd();
	      }
	      
	      if ( DateUtils.isDate( wzf.getDataUrDo() ) ) {
	      	dataUrDo = wzf.getDataUrDo();
	      }      	      

	      String swiadczeniaPieniezneNiePieniezneWszystkie = wzf.getSwiadczeniaPieniezneNiePieniezne();
	      
	      List<ZasilekBean> listaSwiadczen = null;
	      List<ZasilekBean> listaSwiadczeniaPieniezneNiePieniezne = null;
	      
	      if ( swiadczeniaPieniezneNiePieniezneWszystkie == null || 
	      		 ( swiadczeniaPieniezneNiePieniezneWszystkie.trim().length() == 0 ) ) {
	      		listaSwiadczeniaPieniezneNiePieniezne = null;
	      } else if( "1".equals( swiadczeniaPieniezneNiePieniezneWszystkie ) ) {
	      		listaSwiadczeniaPieniezneNiePieniezne = ZasilkiUtils.listaSwiadczenPienieznych;
	      } else if( "2".equals( swiadczeniaPieniezneNiePieniezneWszystkie ) )  	{
	      		listaSwiadczeniaPieniezneNiePieniezne =  ZasilkiUtils.listaSwiadczenNiePienieznych;
	      }
	      
	      
	      List<Osoba> wynik = WydrukiZbiorczeDAOJDBC.getListaOsobySwiadczenia( 
	      		dataSource.getConnection(), 
	      		dataOd, 
	      		dataDo, 
	      		grupaPrac, 
	      		listaKodowPrzyczyn,
	      		dataUrOd, 
	      		dataUrDo,
	      		wzf.getPlec(),
	      		swiadczenia,
	      		listaSwiadczeniaPieniezneNiePieniezne,
	      		wzf.getCzyPraceSocjalne());
	      
		    long time = System.currentTimeMillis();
		    String tableName = "KF" + System.currentTimeMillis();
        	
        if ( "1".equals( wzf.getUzycWydruk() ) ) {
      
            Pracownik p = (Pracownik)request.getSession().getAttribute("logged");  
            TempTable tempTab = new TempTable( null , tableName, p.getIdPracownika() );
      
            TempTableDAOJDBC.createTempTable(dataSource.getConnection(), tableName, p, "(ID_OSOBY INTEGER)", "IDX"+time, "ID_OSOBY",tempTableService);
	        	
	        	StringBuffer sb = new StringBuffer();
	        	sb.append("(");
	        	
	        	String insert = " INSERT INTO " + tableName + "(ID_OSOBY) VALUES ( _ID_OSOBY_) "  ;
	        	
	        	Connection c = dataSource.getConnection();
	        	Statement s = c.createStatement();
	        	
			    	for( Object object : wynik ) {
			    		Osoba oo = (Osoba) object;
			    		
			    		sb.append( oo.getIdOsoby() );
			    		
			    		String tmpInsert = insert.replace( "_ID_OSOBY_" , oo.getIdOsoby().toString() );
			    		
			    		s.execute( tmpInsert );
			    		
			    		sb.append( "," );
			    	}
			    	
			    	c.commit();
			    	c.close();
			    	
			    	int idxComma = sb.lastIndexOf( "," );
			    	
	    			if ( idxComma > 0 ) {
				    	sb.deleteCharAt( idxComma );
				    }
			    	
			    	sb.append( ")" );

			    	String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME" );
			    	if ( ttn != null ) {
			    		
			    		//anulujemy stara tabele o ile istniala
			    		TempTableDAOJDBC.dropTempTable( dataSource.getConnection(), ttn, tempTableService );
			    		request.getSession().removeAttribute( ttn );
			    	}
			    	request.getSession().setAttribute("TEMP_TABLE_NAME", tableName );
			    	request.getSession().setAttribute( "sbWyszukaneOsoby",  sb );

        } else {
        		String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME" );
			    if ( ttn != null ) {
			    //anulujemy stara tabele
			    TempTableDAOJDBC.dropTempTable( dataSource.getConnection(), ttn, tempTableService );
			    request.getSession().removeAttribute( ttn );
			    }
			    request.getSession().removeAttribute( "sbWyszukaneOsoby" );        
        
        }
	        
				
	      request.getSession().setAttribute( "listaOsob", wynik );
	      
	      return new ActionForward( "/velocity/wydrukiZbiorcze/listaOsobSwiadczeniaWynik.vm" );
	            
	  }   
	  
	  
	  /**
	   * Osoby/rodziny dlugotrwale korzystajace ze wsparcia.
	   */     
	  public ActionForward osobyDlugotrwalePomoc( ActionMapping mapping, ActionForm form,
	                                            HttpServletRequest request, HttpServletResponse response) throws Exception {
	      
	      WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;
	      
	      String dataPomocDo = wzf.getDataPomocDo();
	      
	      String grupaPrac = wzf.getGrupaPracownikow();
	      
	      List<String> listaKodowPrzyczyn = new ArrayList<String>();

	      //sekcja wydobycia kodow przyczyn ktore zostaly podane
	      Map<String,String>  przyczyny = wzf.getKodPrzyczyny();
	      
		    makeMapaKodyProblemy();    	    
	      
		    
		    for( Map.Entry<String, String> en : przyczyny.entrySet() ) {
		    	if( "3".equals( en.getValue() ) ) {
		    		listaKodowPrzyczyn.add( mapaKodyProblemy.get( en.getKey() ) );
		    		listaKodowPrzyczyn.add( en.getKey().trim() );
		    	}
		    }  
		    
		      String dataUrOd = "1900-01-01";
		      String dataUrDo = "3000-01-01";
		      
		      if ( DateUtils.isDate( wzf.getDataUrOd() ) ) {
		      	dataUrOd = wzf.getDataUrOd();
		      }
		      
		      if ( DateUtils.isDate( wzf.getDataUrDo() ) ) {
		      	dataUrDo = wzf.getDataUrDo();
		      }	
	      
	      List<Osoba> wynik = WydrukiZbiorczeDAOJDBC.getOsobyDlugotrwaleKorzystajaceZPomocy(
	      		dataSource.getConnection() ,
	      		dataPomocDo, 
	      		grupaPrac ,
	      		listaKodowPrzyczyn ,
	      		dataUrOd, 
	      		dataUrDo,
	      		wzf.getPlec() ); 
	      

		    long time = System.currentTimeMillis();
		    String tableName = "KF" + System.currentTimeMillis();
        	
        if ( "1".equals( wzf.getUzycWydruk() ) ) {
      
            Pracownik p = (Pracownik)request.getSession().getAttribute("logged");  
            TempTable tempTab = new TempTable( null , tableName, p.getIdPracownika() );
      
            TempTableDAOJDBC.createTempTable(dataSource.getConnection(), tableName, p, "(ID_OSOBY INTEGER)", "IDX"+time, "ID_OSOBY",tempTableService);
	        	
	        	StringBuffer sb = new StringBuffer();
	        	sb.append("(");
	        	
	        	String insert = " INSERT INTO " + tableName + "(ID_OSOBY) VALUES ( _ID_OSOBY_) "  ;
	        	
	        	Connection c = dataSource.getConnection();
	        	Statement s = c.createStatement();
	        	
			    	for( Object object : wynik ) {
			    		Osoba oo = (Osoba) object;
			    		
			    		sb.append( oo.getIdOsoby() );
			    		
			    		String tmpInsert = insert.replace( "_ID_OSOBY_" , oo.getIdOsoby().toString() );
			    		
			    		s.execute( tmpInsert );
			    		
			    		sb.append( "," );
			    	}
			    	
			    	c.commit();
			    	c.close();
			    	
			    	int idxComma = sb.lastIndexOf( "," );
			    	
	    			if ( idxComma > 0 ) {
				    	sb.deleteCharAt( idxComma );
				    }
			    	
			    	sb.append( ")" );

			    	String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME" );
			    	if ( ttn != null ) {
			    		
			    		//anulujemy stara tabele o ile istniala
			    		TempTableDAOJDBC.dropTempTable( dataSource.getConnection(), ttn, tempTableService );
			    		request.getSession().removeAttribute( ttn );
			    	}
			    	request.getSession().setAttribute("TEMP_TABLE_NAME", tableName );
			    	request.getSession().setAttribute( "sbWyszukaneOsoby",  sb );

        } else {
        		String ttn = (String) request.getSession().getAttribute("TEMP_TABLE_NAME" );
			    if ( ttn != null ) {
			    //anulujemy stara tabele
			    TempTableDAOJDBC.dropTempTable( dataSource.getConnection(), ttn, tempTableService );
			    request.getSession().removeAttribute( ttn );
			    }
			    request.getSession().removeAttribute( "sbWyszukaneOsoby" );        
        
        }	      
	      
	      request.getSession().setAttribute( "listaOsob", wynik );
	      
	      return mapping.findForward( "osobyDlugotrwalePomocWynik" );
	      
	  }   
	  
	  
	  /**
	   * Wydruk dla pobytu osób w domach pomocy(placówkach) 
	   */     
	  public ActionForward wydrukOsobyPobytPlacowkiWywiad(ActionMapping mapping, ActionForm form,
	                                                       HttpServletRequest request, HttpServletResponse response) throws Exception {
	      		
	      WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;  
	      
	      String rodzajPlacowki = wzf.getRodzajPlacowki();
	      
	      String adresPlacowki = wzf.getAdresPlacowki();
	      
	      String czasPobytu = wzf.getCzasPobytu();
	      
	      String dataZakonczeniaPobytuOd = wzf.getDataZakonczeniaPobytuOd();
	      
	      String dataZakonczeniaPobytuDo = wzf.getDataZakonczeniaPobytuDo();
	      
	      
	      String dataWywiaduOd = wzf.getDataWywiaduOd();
	      
	      String dataWywiaduDo = wzf.getDataWywiaduDo();
	      
	      String grupaPrac = wzf.getGrupaPracownikow();
	      	            
	      List wynik = WydrukiZbiorczeDAOJDBC.getListaOsobPobytPlacowki( 
	      		dataSource.getConnection(),
	      		rodzajPlacowki, 
	      		adresPlacowki, 
	      		czasPobytu, 
	      		dataZakonczeniaPobytuOd, 
	      		dataZakonczeniaPobytuDo, 
	      		dataWywiaduOd, 
	      		dataWywiaduDo, 
	      		grupaPrac );
				
	      request.getSession().setAttribute( "listaOsobPobytPlacowki", wynik );
	      
	      return new ActionForward( "/velocity/wydrukiZbiorcze/listaOsobPobytPlacowki.vm" );
	            
	  }     
	  
	  /**
	   * Samotni ojcowie/matki z dziecmi 
	   *
	   * zwraca specjalna strone
	   */     
	  public ActionForward wydrukSamotniOjcowieMatkiZDziecmi(ActionMapping mapping, ActionForm form,
    			HttpServletRequest request, HttpServletResponse response) throws Exception {
      		
      WydrukiZbiorczeForm wzf = (WydrukiZbiorczeForm) form;  
      
      String dataWywiaduOd = wzf.getDataWywiaduOd();
      String dataWywiaduDo = wzf.getDataWywiaduDo();
      String dataHarOd = wzf.getDataHarOd();
      String dataHarDo = wzf.getDataHarDo();
      String wiekDzieckaOd = wzf.getWiekDzieckaOd();
      String wiekDzieckaDo = wzf.getWiekDzieckaDo();
      String idPracownika = wzf.getIdPracownika();
      String kodPozycjiPracy = wzf.getKodPozycjiPracy();      
      String kryteriumWiekuDzieci = wzf.getKryteriumWiekuDzieci();
      
      String grupaPrac = wzf.getGrupaPracownikow();
      
      int wiekOd = 0;
      int wiekDo = 9999; 
      try {
      	wiekOd = Integer.parseInt( wiekDzieckaOd  );
      } catch( Exception ee ) {  }
      
      try{
      	wiekDo = Integer.parseInt( wiekDzieckaDo  );
      } catch( Exception ee ) {  }
      
      List skladyRodziny = new ArrayList();      
      
      Set keySet =  wzf.getSkladRodziny().keySet();
		  
		  Iterator it = keySet.iterator();
		  
		  while( it.hasNext() ) {
		  		String key = (String)it.next(); 
		  		String value = (String) wzf.getSkladRodziny().get( key );
		  		if ( key != null && "1".equals( value ) ) {
		  			 skladyRodziny.add( key );
		  		}
		  }

		  List<HashMap> listaMapWywiadow = WydrukiZbiorczeDAOJDBC.getAktualneWywiadyDlaRodzinNiepelnych( 
		  		dataSource.getConnection(), 
		  		dataWywiaduOd, 
		  		dataWywiaduDo,
		  		dataHarOd, 
		  		dataHarDo, 
		  		wiekDzieckaOd, 
		  		wiekDzieckaDo, 
		  		kodPozycjiPracy, 
		  		idPracownika, 
		  		kryteriumWiekuDzieci, 
		  		skladyRodziny,
		  		grupaPrac );
		  
		  List listaRodzin = new ArrayList();
		  
		  if( listaMapWywiadow != null ) {

		  	int iloscWzwiadowDoSpr = listaMapWywiadow.size();
		  	int iterWyw = 0;

		    for( HashMap mapa : listaMapWywiadow ) {
		    	iterWyw++;
		    	
		    	pl( "[" + iterWyw + " z " + iloscWzwiadowDoSpr + "]" );
		    	String idWywiadu = (String) mapa.get("id_wywiadu");
		    	String idOsoby = (String) mapa.get("idosoby");
		    	String dataWywiadu = (String) mapa.get("datawywiadu");
		    	String numer_wywiadu = (String) mapa.get("numer_wywiadu");

		      HashMap mapaRodzinyWywiadu = new HashMap();
		      mapaRodzinyWywiadu.put( "dataWywiadu", dataWywiadu );
		      mapaRodzinyWywiadu.put( "numerWywiadu", numer_wywiadu );
		      mapaRodzinyWywiadu.put( "idWywiadu", idWywiadu );
		      
		     		Wywiad wywiad = wywiadService.findById( new Integer( idWywiadu ) );
		     		Pracownik pracownikWywiad = wywiad.getPracownik();
		     		if( pracownikWywiad != null ) {
		     			mapaRodzinyWywiadu.put( "pracownik", pracownikWywiad );
		     		}
		     			     		
		     			     		
		     		Set<WywiadOsoba> wywiadyOsobSet = wywiad.getWywiadyOsoby();
		     		
		     		if ( wywiadyOsobSet != null && wywiadyOsobSet.size() > 1 ) {
		     			
		     			List listaOsobWRodzinie = new ArrayList();
		     			boolean istniejaDzieci = false;
		     			
                		for( WywiadOsoba wo : wywiadyOsobSet ) {
		     				Osoba osobaZWyw = wo.getOsoba();
		     				
                        	int wiekOsobyWyw = osobaZWyw.getWiek();
                        	
                        	HashMap mapaOsoby = new HashMap();
                        	
		     				if ( idOsoby.equals( osobaZWyw.getIdOsoby().toString() ) ) {
		     					// osoba podana jako glowna w wywiadzie - na poczatek listy
		     					mapaOsoby.put( "idOsoby", osobaZWyw.getIdOsoby() );
		     					mapaOsoby.put( "imie", osobaZWyw.getImie() );
		     					mapaOsoby.put( "nazwisko", osobaZWyw.getNazwisko() );
		     					mapaOsoby.put( "pesel", osobaZWyw.getPesel() );
		     					mapaOsoby.put( "rejon", osobaZWyw.getRejon() );
		     					mapaOsoby.put( "glowaRodz", "tak" );
		     					
		     					mapaRodzinyWywiadu.put( "idOsoby", osobaZWyw.getIdOsoby() );
		     					mapaRodzinyWywiadu.put( "imie", osobaZWyw.getImie() );
		     					mapaRodzinyWywiadu.put( "nazwisko", osobaZWyw.getNazwisko() );
		     					mapaRodzinyWywiadu.put( "pesel", osobaZWyw.getPesel() );
		     					mapaRodzinyWywiadu.put( "rejon", osobaZWyw.getRejon() );
		     			
		     					mapaOsoby.put( "wiek", "" + wiekOsobyWyw );
		     					listaOsobWRodzinie.add( 0, mapaOsoby );
		     				} else {
		     					
		     					if( wo.getKodPokrewienstwa() != null && ( wo.getKodPokrewienstwa().equals("03") || wo.getKodPokrewienstwa().equals("04") ) ) { //kod pokrewienstwa
		     						
		     						istniejaDzieci = true;
		     						
		     						mapaOsoby.put( "glowaRodz", "nie" );
		     						mapaOsoby.put( "idOsoby", osobaZWyw.getIdOsoby() );
			     					mapaOsoby.put( "imie", osobaZWyw.getImie() );
			     					mapaOsoby.put( "nazwisko", osobaZWyw.getNazwisko() );
			     					mapaOsoby.put( "pesel", osobaZWyw.getPesel() );
			     					mapaOsoby.put( "rejon", osobaZWyw.getRejon() );
			     			
			     					mapaOsoby.put( "wiek", "" + wiekOsobyWyw );
	     					
			     					listaOsobWRodzinie.add( mapaOsoby );
		     					}
		     				}
		     				
		     				
                		}
                		
                		if ( istniejaDzieci ) {
                			mapaRodzinyWywiadu.put( "listaOsobWRodzinie", listaOsobWRodzinie );
                			listaRodzin.add( mapaRodzinyWywiadu );
                			
                			pl( ":: rodzina trafila do zestawienia - wszyst. dz. z dob. wiekiem.  link: http://127.0.0.1/pomost/editWywiad.do?reqCode=prepareEditWywiad&idWywiadu=" + idWywiadu + "&idKlienta=" + idOsoby );
                		} else {
                			pl( ":-----: rodzina NIE trafila do zestawienia - BRAK DZIECI  link: http://127.0.0.1/pomost/editWywiad.do?reqCode=prepareEditWywiad&idWywiadu=" + idWywiadu + "&idKlienta=" + idOsoby );
                		}
		     		}
		     		
		    }
		  
		  }
		  		  
		  request.getSession().setAttribute( "listaRodzin", listaRodzin );      
		      
 
		  return new ActionForward( "/velocity/wydrukiZbiorcze/rodzinyNiepelne.vm" );

	  }   
	  
	  private static void pl ( Object o ) {
	  	System.out.println( o );	
	  }
	  
	  
	  
}

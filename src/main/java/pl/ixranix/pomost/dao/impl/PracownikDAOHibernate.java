package pl.ixranix.pomost.dao.impl;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Example;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.MatchMode;
import net.sf.hibernate.expression.Order;
import net.sf.hibernate.transform.ResultTransformer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.hibernate.HibernateCallback;
import org.springframework.orm.hibernate.SessionFactoryUtils;
import org.springframework.orm.hibernate.support.HibernateDaoSupport;

import pl.ixranix.pomost.dao.PracownikDAO;
import pl.ixranix.pomost.orm.Aktywnosc;
import pl.ixranix.pomost.orm.AsystentRodzina;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;
import pl.ixranix.pomost.util.constants.ConstantStandard;
import pl.ixranix.pomost.util.constants.Filie;

/**
* PracownikDAO implementation for Hibernate
*/
public class PracownikDAOHibernate extends HibernateDaoSupport implements PracownikDAO
 {	 	
 	private static Log log = LogFactory.getLog(PracownikDAOHibernate.class);
 	/**
 	 * Set by findOperacjeByPracownik and read back through getResultSize on this same instance.
 	 */
 	private int resultSize;

	
 	/**
 	 * haslo is compared exactly as passed, with no transformation here. The first matching row is
 	 * returned, or null.
 	 */
 	public Pracownik findPracownikByLoginPassword(String login, String haslo){		
 		Pracownik pracownik = null;
 		List listaPracownikow  = getHibernateTemplate().find("from Pracownik pracownik where pracownik.login = ? and pracownik.haslo = ? ", new Object[] { login, haslo });		
 		if(listaPracownikow.size() > 0){
 			pracownik = (Pracownik)listaPracownikow.get(0);			
 		}			
 		return pracownik;
 	}

 	public Pracownik findById(Integer id) {
 		return (Pracownik) getHibernateTemplate().get(Pracownik.class, id);
 	}
 	
 	public List findAll(boolean tylkoNieZablokowani) {
 		List lista = null;
 		Session session = getSession();
 		Criteria criteria = session.createCriteria(Pracownik.class); 		
 		//jesli jest zaznaczona opcja pokaz tylko nie zablokowanych pracownikow
 		if(tylkoNieZablokowani){
 			// The blocked flag is compared as a Short 0 to match its mapped type.
 			criteria.add(Expression.eq("czyZablokowany", new Short("0")));
 		}  		
 		criteria.addOrder(Order.desc("nazwisko"));
 		// On a query error the exception is printed and null is returned, not an empty list.
 		try {
 			lista = criteria.list();
 		} catch (Exception e) {
			e.printStackTrace();
		}
 		return lista;
 	}
 	
 	public List findAll() {
 		return findAll(false);
 	}

 	/**
 	 * saveOrUpdateCopy copies the state onto a persistent instance. That copy is dropped here, and
 	 * scal returns it.
 	 */
 	public void save(Pracownik pracownik) {
 			getHibernateTemplate().saveOrUpdateCopy(pracownik);
 	}

	public void saveFromXML(Pracownik pracownik) {
			// save always inserts a new row.
			getHibernateTemplate().save(pracownik);
	}
	
 	public void remove(Pracownik pracownik) {
 		// The id is read before delete so it can still be logged afterwards.
 		Integer id = pracownik.getIdPracownika();
 		getHibernateTemplate().delete(pracownik);
	 //Logowanie operacji
		 log.info("Usunieto pracownika o id:" + id);
 	}

 	public Pracownik findPracownikByLogin(String login){
 		Pracownik pracownik =null;
 		List listaPracownikow = getHibernateTemplate().find("from Pracownik pracownik where pracownik.login = ? " , new Object[] { login });		
 		if(listaPracownikow != null && listaPracownikow.size()>0){
 			pracownik = (Pracownik)listaPracownikow.get(0);
 		}		
 		return pracownik;
 	}

 	public void refresh(Pracownik pracownik) {
 		getHibernateTemplate().refresh(pracownik);		
 	}
 	
 	public List findInFiliaAll(Integer filia) {
 		return findInFiliaAll(filia,false);
 	}
 	
 	public List findInFiliaAll(Integer filia, boolean tylkoNieZablokowani) {
 		List result = null;	
 	    Query query = null;	   
 	    // "where 1=1" lets every later condition start with "and". A null filia, 0 or
 	    // WSZYSTKIE_FILIE applies no branch filter, and ZADNA_FILIA selects employees with no
 	    // branch.
 	    String sfilia = "where 1=1 "; 
 	    //jesli filia nie jest nullem i nie jest wszystkimi filiami
 	    if(filia !=null && filia.intValue()!=0 && filia.intValue() != Filie.WSZYSTKIE_FILIE ){
 	    	//kiedy chcemy wyszukac wszystkich pracownikow, ktorzy nie naleza do zadnej filii
 		    if(filia.intValue() == Filie.ZADNA_FILIA ){
 		    	sfilia += " and filia is null ";
 		    }else{
 		    	sfilia += " and filia = " + filia.toString(); 
 		    }
 		 }
 		//jesli jest zaznaczona opcja pokaz tylko nie zablokowanych pracownikow
 		if(tylkoNieZablokowani){
 			sfilia += " and czy_zablokowany = 0 ";
 		}
 		sfilia += " order by nazwisko ";
 	    // With allowCreate false the session must already be bound to the thread.
 	    // closeSessionIfNecessary in finally leaves a bound session open.
 	    Session session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
 	    
		try {			
			query = session.createQuery(
								"from Pracownik "+sfilia);								
			result = query.list();
		} catch (HibernateException e) {
			// Errors are only logged, and the method then returns null.
			log.error(e);
		}finally {
		    try {
		    	SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
		    } catch (Exception e) {		    	
				log.error(e);
		    }
		}
		return result;
 	}

 	public List findGrupy() {
 		List lista = getHibernateTemplate().loadAll(Grupa.class); 
 		// Groups are sorted by id in memory, and the comparator expects every id to be non-null.
 		Collections.sort(lista, new Comparator(){
 			public int compare(Object arg0, Object arg1) {
 				Grupa g1 =(Grupa)arg0;
 				Grupa g2 =(Grupa)arg1;
 				return g1.getIdGrupy().compareTo(g2.getIdGrupy());				
 			}
 		});
 		return lista;
 	}
 	
 	public Grupa findGrupaById(Integer id) {
 		return (Grupa) getHibernateTemplate().get(Grupa.class, id);
 	}
 	
 	public void saveGrupa(Grupa grupa) {
 		//Wstawienie kodu 221010ZN na koncu praw i przyciecie praw do dlugosci przechowywanej w bazie
 		if (grupa.getPrawa().contains("221010ZN")) {
         	StringBuilder sb=new StringBuilder(grupa.getPrawa());
         	// prawa must be non-null and at least DLUGOSC_PRAW_W_BAZIE minus 8 characters long, or
         	// insert throws. If the length were 100, the 8-character code is inserted at index 92
         	// and the cut keeps indexes 0 to 99, so the string ends with the code.
         	sb.insert(PrawaUtils.DLUGOSC_PRAW_W_BAZIE-"221010ZN".length(), "221010ZN");
         	grupa.setPrawa(sb.substring(0,PrawaUtils.DLUGOSC_PRAW_W_BAZIE));
         }
 		getHibernateTemplate().saveOrUpdateCopy(grupa);
 	}

 	public void removeGrupa(Grupa grupa) {
 		Integer id = grupa.getIdGrupy();
 		getHibernateTemplate().delete(grupa);
	     //Logowanie operacji
		 log.info("Usunieto grupe  id:" + id);
 	}

 	public Grupa findGrupaByNazwa(String nazwa) {		
 		// Returns the first group with that name, or null.
 		List listaGrup = getHibernateTemplate().find("from Grupa grupa where grupa.nazwa = ?", nazwa);
 		if(listaGrup !=null && listaGrup.size()>0){
 			return (Grupa)listaGrup.get(0);
 		}				
 		return null;
 	}
 	
 	/**
 	 * Mapa - rodzaje_operacji
 	 * @param pracownik
 	 * @param rodzajeOperacji Mapa
 	 * @param naObiektach Mapa
 	 */
 	@SuppressWarnings("unchecked")
	public List findOperacjeByPracownik(
 			Pracownik pracownik,
 			Map rodzajeOperacji,
 			Map naObiektach,
 			String orderBy,
 			String sortOrder,
 			String dataOd,
 			String dataDo,
 			int page
 		){
 		Session session = null;
		session = SessionFactoryUtils.getSession(getHibernateTemplate().getSessionFactory(), false);
		
		Criteria criteria = session.createCriteria(Aktywnosc.class);	
		List aktywnosci = null;
		
		  try { 	
			  // Each chosen key among edycja, zapis and skasowanie keeps types containing that
			  // word. An unchosen key is replaced by "-", which matches only types containing a
			  // hyphen. A null or empty map adds no type filter.
			  if(rodzajeOperacji!=null && rodzajeOperacji.size()>0){
			  criteria.add(
					  Expression.or(				 
						 Expression.like("typ",rodzajeOperacji.get("edycja")!=null?"edycja":"-",MatchMode.ANYWHERE), 
						 Expression.or(
									 Expression.like("typ",rodzajeOperacji.get("zapis")!=null?"zapis":"-",MatchMode.ANYWHERE), 			
									 Expression.like("typ",rodzajeOperacji.get("skasowanie")!=null?"skasowanie":"-",MatchMode.ANYWHERE)
								)
					)
				);
			  }
			  // A missing or unparseable date falls back to a far bound, leaving that side
			  // effectively open.
			  String sdataOd = dataOd!=null && DateUtils.isDate(dataOd)?dataOd:"1901-01-01";
			  String sdataDo = dataDo!=null && DateUtils.isDate(dataDo)?dataDo:"3000-01-01";
			  
			  Date dOd = DateUtils.getData(sdataOd);
			  Date dDo = DateUtils.getData(sdataDo);			  
			  Timestamp tstampOd = new Timestamp(dOd.getTime());
			  Timestamp tstampDo = new Timestamp(dDo.getTime());
			  
			  criteria.add(Expression.between("czas", tstampOd.toString(), tstampDo.toString() ));
			  
			  if(pracownik!=null){
				criteria.add(Expression.eq("pracownik", pracownik));
			  }
			  //Ordering
			  if(orderBy!=null){
				  if(sortOrder!=null && sortOrder.equals("asc")){
					  criteria.addOrder(Order.asc(orderBy));
				  }else{
					  criteria.addOrder(Order.desc(orderBy));
				  }
			  }
			  //zliczenie wszystkich wynikow przez transformer zwracajacy rozmiar listy
			  Criteria criteriaCount =  criteria;
			  criteriaCount.setResultTransformer(new ResultTransformer() {
				public Object transformTuple(Object[] arg0, String[] arg1) {
					return null;
				}
				public List transformList(List arg0) {
					List l= new ArrayList();
					l.add(new Integer(arg0 !=null ? arg0.size() :0));
					return l;
				}
			});				
			  try {
				  resultSize = (Integer)criteriaCount.list().get(0);
			  } catch (Exception e) {					
				// If counting fails, 100 is reported as the total.
				resultSize = 100;
			  }			  
			  // page is zero-based. If PAGESIZE_100 is 100, page 2 starts at row 200.
			  criteria.setFirstResult(page*ConstantStandard.PAGESIZE_100);
			  criteria.setMaxResults(ConstantStandard.PAGESIZE_100);
			  // The root-entity result is restored so this list returns entities rather than the
			  // count.
			  criteria.setResultTransformer(Criteria.ROOT_ENTITY);
			  aktywnosci = criteria.list();
			  // The object filter runs in memory after paging, so a page can hold fewer rows than
			  // the page size, while resultSize counts before this filter. The object is the text
			  // after the first space: "zapis osoby" gives "osoby", kept only when naObiektach has
			  // "osoba".
			  if(aktywnosci!=null){
				  ArrayList wynik = new ArrayList();
				  for(int i=0; i< aktywnosci.size();i++){
					  Aktywnosc aktywnosc = (Aktywnosc)aktywnosci.get(i);
					  String typ = aktywnosc.getTyp();
					  int ind = typ.indexOf(" ");
					  if(ind!=-1){
						  String obiekt = typ.substring(ind);
						  obiekt = obiekt.trim();
						  if(naObiektach!=null && naObiektach.size()>0){							  
							  if(obiekt.equals("listy") && naObiektach.containsKey("lista")){
								  wynik.add(aktywnosc);
							  }else{
								  if(obiekt.equals("osoby") && naObiektach.containsKey("osoba")){
									  wynik.add(aktywnosc);
								  }else{
									  if(obiekt.equals("wniosku") && naObiektach.containsKey("wniosek")){
										  wynik.add(aktywnosc);									  										  
									  }else{
										  if(obiekt.equals("wywiadu") && naObiektach.containsKey("wywiad")){
											  wynik.add(aktywnosc);								  										  
										  }else{
											  if(obiekt.equals("decyzji") && naObiektach.containsKey("decyzja")){
												  wynik.add(aktywnosc);
											  }else{
												  if(obiekt.equals("podmiotu") && naObiektach.containsKey("podmiot")){
													  wynik.add(aktywnosc);		
												  }else{
													  if(obiekt.equals("rodziny") && naObiektach.containsKey("rodzina")){
														  wynik.add(aktywnosc);		
													  }
												  }
											  }
										  }
									  }
								  }
							  }							  
						  }else{
							  wynik.add(aktywnosc);		
						  }
					  }else{ //jezeli nie mamy roznych obiektow to mozemy dac wszystko
						  // A type with no space is kept only when no object filter is given.
						  if(ind==-1 && (naObiektach==null || naObiektach.size()==0)){
							  wynik.add(aktywnosc);
						  }
					  }
				  }
				  aktywnosci = wynik;
			  }
		} catch (HibernateException e) {
			e.printStackTrace();	
		}finally {
		    try {
		    	SessionFactoryUtils.closeSessionIfNecessary(session, getHibernateTemplate().getSessionFactory());
		    } catch (Exception e) {
    			log.error(e);		    	
		    }
		}
		
	     // Null when the query throws.
	     return aktywnosci;
 	}
 	public List findAllAktywnosci(){
 		return getHibernateTemplate().loadAll(Aktywnosc.class);
 	}
 	
 	public int getResultSize(){
 		return resultSize;
 	}
 
 	/**
 	 * sprawdzenie zmiany hasla pracownika
 	 * @param idPracownika
 	 * @param stareHaslo
 	 * @param noweHaslo
 	 * @param reNoweHaslo
 	 * @param minIlZnakowHasla Integer
 	 * @param maxIlZnakowHasla Integer
 	 * @param minIlZnakowNANHasla Integer
 	 * @param czyMozeBycJakStare : jako String czyMozeBycJakStare=="1" oznacza, ze nowe haslo NIE MOZE byc takie samo jak obecne
 	 * @param czyStareHasloWymagane : jako String czyStareHasloWymagane=="1" oznacza stare jest wymagane. W przeciwnym razie stare haslo nie jest wymagane!
 	 * zwraca pusty String jesli dane sa prawidlowe, w przeciwnym razie opis bledow
 	 */
 	public String sprawdzZmienHaslo(String idPracownika,String stareHaslo,String noweHaslo,String reNoweHaslo,Integer minIlZnakowHasla,Integer maxIlZnakowHasla,Integer minIlZnakowNANHasla,String czyMozeBycJakStare,String czyStareHasloWymagane){
 		// Returns "" when valid, otherwise the concatenated HTML messages. A null id or an unknown
 		// employee returns "". When the old password is not required, the stored hash is compared
 		// with itself and this check always passes.
 		String zwr = "";
 		Pracownik pracownik = null;
 		if(idPracownika!=null){
 			pracownik = this.findById(Integer.valueOf(idPracownika));
 			if(pracownik!=null){
 				String stareHasloPracMD5 = pracownik.getHaslo().trim();
 				String stareHasloMD5 = "";
 				System.out.println(czyStareHasloWymagane);
 				if(czyStareHasloWymagane!=null && czyStareHasloWymagane.trim().equals("1") ){
 					//stare haslo jest wymagane a wiec mozna je porownac 
 					stareHasloMD5 = FormUtils.zaszyfrujMD5(stareHaslo.trim());
 				}else{
 					//stare haslo jest niewymagane zatem porownaj nowe z obecnym hasloem pracownika
 					stareHasloMD5 = stareHasloPracMD5;
 				}
 				if(stareHasloPracMD5.equals(stareHasloMD5)){
 					//stare haslo prawidlowe
 					noweHaslo = noweHaslo.trim();
 					reNoweHaslo = reNoweHaslo.trim();
 					if(noweHaslo.equals(reNoweHaslo)){
 						String noweHasloMD5 = FormUtils.zaszyfrujMD5(noweHaslo.trim());
 						if(czyMozeBycJakStare!=null && czyMozeBycJakStare.trim().equals("1") && stareHasloPracMD5.equals(noweHasloMD5)){
 							//nowe jest identyczne jak stare a miec nie moze									
 							zwr += "- Nowe hasło pracownika jest identyczne jak hasło obecne. Proszę podać inne hasło. <br>";									
 						}
 																	
 						int dlHasla = noweHaslo.length();
 						if(minIlZnakowHasla!=null){
 							// A null minimum skips the check, while zero or less is replaced by 6.
 							if(minIlZnakowHasla<=0){
 								minIlZnakowHasla = 6;
 							}
 							if(dlHasla<minIlZnakowHasla){
 								zwr+="- Nowe hasło pracownika jest zbyt krótkie, proszę podać hasło składające się min. z "+minIlZnakowHasla+" znaków  <br>";
 							}
 						}
 						if(maxIlZnakowHasla!=null && maxIlZnakowHasla>0){
 							if(dlHasla>maxIlZnakowHasla){
 								zwr+="- Nowe hasło pracownika jest zbyt długie, proszę podać hasło składające się max. z "+maxIlZnakowHasla+" znaków  <br>";
 							}
 						}					
 						if(minIlZnakowNANHasla!=null && minIlZnakowNANHasla>0){
 							int iloscNAN = 0;
 							// Anything Character.isLetterOrDigit rejects counts, such as spaces
 							// and punctuation. Polish letters count as letters.
 							for(int i=0;i<noweHaslo.length();i++){
 								char ch = noweHaslo.charAt(i);
 								if(!Character.isLetterOrDigit(ch)){
 									iloscNAN++;
 								}
 							}
 							if(iloscNAN<minIlZnakowNANHasla){
 								// Polish plural forms: 1 gives "znak", 2 to 4 give "znaki", and 5
 								// or more give "znaków". For example, 3 produces "3 znaki
 								// niealfanumeryczne".
 								String tekst1 = minIlZnakowNANHasla>1?minIlZnakowNANHasla>4?"znaków":"znaki":"znak";
 								String tekst2 = minIlZnakowNANHasla>1?minIlZnakowNANHasla>4?"niealfanumerycznych":"niealfanumeryczne":"niealfanumeryczny";
 								zwr+="- Nowe hasło pracownika zawiera zbyt mało znaków niealfanumerycznych, proszę podać hasło zawierające min. "+minIlZnakowNANHasla+" "+tekst1+" "+tekst2+"<br>";
 							}					
 						}
 					}else{
 						//nowe hasla sie nie zgadzaja ze soba
 						zwr += "- Nowe hasło pracownika nie zgadza się ze swoim powtórzeniem <br>";
 					}				
 				}else{
 					//stare haslo nieprawidlowe
 					zwr += "- Hasło pracownika  nie zgadza się z podanym <b>obecnym hasłem</b>, proszę podać poprawne hasło <br>";
 				}									
 			}//if pracownik!=null
 		}
 		return zwr;
 	}
 	
 	/**
 	 * sprawdzenie ustawianego hasla pracownika
 	 * @param noweHaslo
 	 * @param reNoweHaslo
 	 * @param minIlZnakowHasla Integer
 	 * @param maxIlZnakowHasla Integer
 	 * @param minIlZnakowNANHasla Integer
 	 * @return zwraca pusty String jesli dane sa prawidlowe, w przeciwnym razie opis bledow
 	 */
 	public String sprawdzUstawHaslo(String noweHaslo,String reNoweHaslo,Integer minIlZnakowHasla,Integer maxIlZnakowHasla,Integer minIlZnakowNANHasla){
 		String zwr = "";
 		
 					// Both arguments must be non-null. There is no old-password check here.
 					noweHaslo = noweHaslo.trim();
 					reNoweHaslo = reNoweHaslo.trim();
 					if(noweHaslo.equals(reNoweHaslo)){
 						FormUtils.zaszyfrujMD5(noweHaslo.trim());
 																	
 						int dlHasla = noweHaslo.length();
 						// A minimum of zero or less skips the check, unlike sprawdzZmienHaslo,
 						// which substitutes 6.
 						if(minIlZnakowHasla!=null && minIlZnakowHasla>0){
 							if(dlHasla<minIlZnakowHasla){
 								zwr+="- Hasło pracownika jest zbyt krótkie, proszę podać hasło składające się min. z "+minIlZnakowHasla+" znaków  <br>";
 							}
 						}
 						if(maxIlZnakowHasla!=null && maxIlZnakowHasla>0){
 							if(dlHasla>maxIlZnakowHasla){
 								zwr+="- Hasło pracownika jest zbyt długie, proszę podać hasło składające się max. z "+maxIlZnakowHasla+" znaków  <br>";
 							}
 						}				
 						if(minIlZnakowNANHasla!=null && minIlZnakowNANHasla>0){
 							int iloscNAN = 0;
 							for(int i=0;i<noweHaslo.length();i++){
 								char ch = noweHaslo.charAt(i);
 								if(!Character.isLetterOrDigit(ch)){
 									iloscNAN++;
 								}
 							}
 							if(iloscNAN<minIlZnakowNANHasla){
 								String tekst1 = minIlZnakowNANHasla>1?minIlZnakowNANHasla>4?"znaków":"znaki":"znak";
 								String tekst2 = minIlZnakowNANHasla>1?minIlZnakowNANHasla>4?"niealfanumerycznych":"niealfanumeryczne":"niealfanumeryczny";
 								zwr+="- Hasło pracownika zawiera zbyt mało znaków niealfanumerycznych, proszę podać hasło zawierające min. "+minIlZnakowNANHasla+" "+tekst1+" "+tekst2+"<br>";
 							}					
 						}
 					}else{
 						//nowe hasla sie nie zgadzaja ze soba
 						zwr += "- Hasło pracownika nie zgadza się ze swoim powtórzeniem! <br>";
 					}														
 		
 		return zwr;
 	}

	/*  (non-Javadoc)
	 * @see pl.ixranix.pomost.dao.PracownikDAO#save(pl.ixranix.pomost.orm.AsystentRodzina)
	 */
	public void save(AsystentRodzina ar) {
		this.getHibernateTemplate().saveOrUpdate(ar);		
	}

	public Pracownik scal(Pracownik pracownik) {
		// Returns the persistent copy, while the passed instance stays detached.
		return (Pracownik) getHibernateTemplate().saveOrUpdateCopy(pracownik);
	}

	public List<Pracownik> findByExample(final Pracownik example) {
		return (List<Pracownik>) getHibernateTemplate().executeFind(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException {
				// Example.create ignores null properties of the example. Results are sorted by
				// surname, then first name.
				return session.createCriteria(Pracownik.class)
						.add(Example.create(example))
						.addOrder(Order.asc("nazwisko"))
						.addOrder(Order.asc("imie"))
						.list();
			}
		});
	}

 }

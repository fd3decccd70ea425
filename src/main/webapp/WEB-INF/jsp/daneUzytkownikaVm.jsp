<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="df" value="${requestScope.daneUzytkownikaForm}"/>
<c:set var="d" value="${df.daneUzytkownika}"/>
<h2>Dane użytkownika<c:if test="${df.dodawanie == 'tak'}"> - nowa filia</c:if><c:if test="${not empty d.filia}"> (filia <c:out value="${d.filia}"/>)</c:if></h2>
<form action="${ctx}/saveDaneUzytkownika.do" method="post">
<input type="hidden" name="reqCode" value="save"/>
<c:set var="widoczne" value="nazwa:Nazwa,nazwaSkrocona:Nazwa skrócona,miejscowosc:Miejscowość,kodPocztowy:Kod pocztowy,ulica:Ulica,nrDomu:Nr domu,nrLokalu:Nr lokalu,gmina:Gmina,powiat:Powiat,wojewodztwo:Województwo,teryt:Kod TERYT,terytPowiat:Kod TERYT powiatu,telefon:Telefon,fax:Faks,email:E-mail,nip:NIP,regon:REGON,keso:Kod KESO,sprOdbiorcaNazwa:Odbiorca sprawozdań - nazwa,sprOdbiorcaUlica:Odbiorca sprawozdań - ulica i numer,sprOdbiorcaKod:Odbiorca sprawozdań - kod i poczta,nts:Kod NTS,kodGUS:Kod GUS,kodJednostki:Kod jednostki,kodLokalizacji:Kod lokalizacji,nrKonta:Nr konta,nrKonta1:Nr konta 1,nrKonta2:Nr konta 2,kodBanku:Kod banku,pieczatka1:Pieczątka - wiersz 1,pieczatka2:Pieczątka - wiersz 2,pieczatka3:Pieczątka - wiersz 3,pieczatka4:Pieczątka - wiersz 4,parametry:Parametry (znak na pozycję),minIlZnakowHaslaStr:Minimalna liczba znaków hasła,maxIlZnakowHaslaStr:Maksymalna liczba znaków hasła,minIlZnakowNANHaslaStr:Minimalna liczba znaków niealfanumerycznych hasła,smtp:Serwer SMTP,smtpPort:Port SMTP,smtpEncryption:Szyfrowanie SMTP,emailUser:Użytkownik poczty,emailPassword:Hasło poczty,idEmpatia:Identyfikator w CSiZS,loginEmpatia:Login CSiZS,hasloEmpatia:Hasło CSiZS,drukarka:Drukarka,odwolanieText:Pouczenie o odwołaniu,sposobText:Sposób,terminText:Termin"/>
<%-- the fields the page shows itself: those of "widoczne", the schedules' method and the password's validity below --%>
<c:set var="pokazane" value=","/>
<c:forEach var="pl" items="${fn:split(widoczne, ',')}"><c:set var="pokazane" value="${pokazane}${fn:substringBefore(pl, ':')},"/></c:forEach>
<c:set var="pokazane" value="${pokazane}metodaObliczenHarmonogramu,iloscDniHaslo,"/>
<%@ include file="/WEB-INF/jsp/system_wspolne.jspf" %>
<table>
<c:forEach var="pl" items="${fn:split(widoczne, ',')}">
<c:set var="pole" value="${fn:substringBefore(pl, ':')}"/>
<tr><td><c:out value="${fn:substringAfter(pl, ':')}"/></td><td><input type="text" name="daneUzytkownika.${pole}" value="<c:out value='${d[pole]}'/>" size="60"/></td></tr>
</c:forEach>
<tr><td>Metoda obliczeń harmonogramów usług</td><td><select name="daneUzytkownika.metodaObliczenHarmonogramu"><option value="">--</option>
<c:forEach var="m" items="LICZBA_I_KWOTA_MIESIAC:stała liczba i kwota co miesiąc,KALKULATOR:wg planów realizacji"><option value="${fn:substringBefore(m, ':')}"<c:if test="${d.metodaObliczenHarmonogramu == fn:substringBefore(m, ':')}"> selected="selected"</c:if>><c:out value="${fn:substringAfter(m, ':')}"/></option></c:forEach></select></td></tr>
<tr><td>Ważność hasła (dni)</td><td><input type="text" name="iloscDniHaslo" value="<c:out value='${df.iloscDniHaslo}'/>"/></td></tr>
<tr><td>Cena usługi w dni powszednie</td><td><input type="text" name="cenaUslugiWDniPowszednie" value="<c:out value='${df.cenaUslugiWDniPowszednie}'/>"/></td></tr>
<tr><td>Cena usługi w dni świąteczne</td><td><input type="text" name="cenaUslugiWDniSwiateczne" value="<c:out value='${df.cenaUslugiWDniSwiateczne}'/>"/></td></tr>
<tr><td>Procent dofinansowania posiłków</td><td><input type="text" name="procentDofinPosilkow" value="<c:out value='${df.procentDofinPosilkow}'/>"/></td></tr>
<tr><td>Przekaz - kwota</td><td><input type="text" name="przekazKwota" value="<c:out value='${empty df.przekazKwota ? d.przekazKwota : df.przekazKwota}'/>"/></td></tr>
<tr><td>Przekaz - procent</td><td><input type="text" name="przekazProcent" value="<c:out value='${empty df.przekazProcent ? d.przekazProcent : df.przekazProcent}'/>"/></td></tr>
<tr><td>Przekaz - upust</td><td><input type="text" name="przekazUpust" value="<c:out value='${empty df.przekazUpust ? d.przekazUpust : df.przekazUpust}'/>"/></td></tr>
<tr><td>Kwota SDS</td><td><input type="text" name="sdsKwota" value="<c:out value='${empty df.sdsKwota ? d.sdsKwota : df.sdsKwota}'/>"/></td></tr>
<tr><td>Podział zasiłków stałych</td><td><input type="text" name="podzialStalych" value="<c:out value='${empty df.podzialStalych ? d.podzialStalych : df.podzialStalych}'/>"/></td></tr>
<tr><td>Licencja - login</td><td><input type="text" name="licencjaLogin" value="<c:out value='${d.licencjaLogin}'/>"/></td></tr>
<tr><td>Licencja - hasło</td><td><input type="password" name="licencjaHaslo" value="<c:out value='${d.licencjaHaslo}'/>"/></td></tr>
<tr><td>Licencja - numer</td><td><input type="text" name="licencjaNumer" value="<c:out value='${d.licencjaNumer}'/>"/></td></tr>
</table>
<h3>Ustawienia wydruku list</h3>
<table border="1">
<tr><th>Kolumna</th>
<c:forEach var="u" items="${fn:split('przelew:przelewy,gotowka:gotówka,przekaz:przekazy,podmiot:podmiot,inne:inne,bony:bony,city:karta miejska', ',')}"><th colspan="3"><c:out value="${fn:substringAfter(u, ':')}"/></th></c:forEach></tr>
<tr><td>Rozmiar czcionki</td>
<c:forEach var="u" items="${fn:split('przelew,gotowka,przekaz,podmiot,inne,bony,city', ',')}">
<c:set var="uw" value="${df[u]}"/>
<td colspan="3"><input type="text" name="${u}.fontSize" value="<c:out value='${uw.fontSize}'/>" size="3"/>
<c:if test="${not empty uw.rodzajListy}"><input type="hidden" name="${u}.rodzajListy" value="<c:out value='${uw.rodzajListy}'/>"/>
<input type="hidden" name="${u}.kluczpodwojny_id.rodzajListy" value="<c:out value='${uw.kluczpodwojny_id.rodzajListy}'/>"/>
<input type="hidden" name="${u}.kluczpodwojny_id.idDanychUzytkownika" value="<c:out value='${uw.kluczpodwojny_id.idDanychUzytkownika}'/>"/></c:if></td>
</c:forEach></tr>
<c:forEach var="k" items="${fn:split('Lp,Odbiorca,Pesel,Dokument,Adres,Swiadczenie,NrDecyzji,Kwota,Suma,Podpis,Konto,Porto,Nadawczy,SposobRealizacji,Slownie,Inne1,Inne2,Inne3,Inne4,Kartoteka,Podstawa,Upust,Liczba,Odplatnosc,Uwagi,City', ',')}">
<c:set var="kol" value="${fn:toLowerCase(fn:substring(k, 0, 1))}${fn:substring(k, 1, 40)}"/>
<c:set var="czyK" value="czy${k}"/>
<c:set var="kolSize" value="${kol}Size"/>
<tr><td><c:out value="${kol}"/></td>
<c:forEach var="u" items="${fn:split('przelew,gotowka,przekaz,podmiot,inne,bony,city', ',')}">
<c:set var="uw" value="${df[u]}"/>
<td><input type="checkbox" name="${u}.czy${k}" value="1"<c:if test="${uw[czyK] == 1}"> checked</c:if>/></td>
<td><input type="text" name="${u}.${kol}" value="<c:out value='${uw[kol]}'/>" size="10"/></td>
<td><input type="text" name="${u}.${kol}Size" value="<c:out value='${uw[kolSize]}'/>" size="3"/></td>
</c:forEach></tr>
</c:forEach>
<tr><td>odplatnoscProc</td>
<c:forEach var="u" items="${fn:split('przelew,gotowka,przekaz,podmiot,inne,bony,city', ',')}">
<c:set var="uw" value="${df[u]}"/>
<td><input type="checkbox" name="${u}.czyOdplatnoscProc" value="1"<c:if test="${uw.czyOdplatnoscProc == 1}"> checked</c:if>/></td>
<td><input type="text" name="${u}.odplatnoscProc" value="<c:out value='${uw.odplatnoscProc}'/>" size="10"/></td>
<td><input type="text" name="${u}.odplatnoscSizeProc" value="<c:out value='${uw.odplatnoscSizeProc}'/>" size="3"/></td>
</c:forEach></tr>
</table>
<input type="submit" value="Zapisz"/>
</form>
<p><a href="${ctx}/keso.do?reqCode=createKesoTree">Wybór kodu KESO</a>
 | <a href="${ctx}/listaFilii.do?reqCode=pokazListeFilii">Lista filii</a>
 | <a href="${ctx}/stopkaListy.do?reqCode=prepareEditStopkaListy">Nagłówek i stopka listy</a>
 | <a href="${ctx}/licencja.do?reqCode=pokaz">Licencja</a></p>

<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zestawienie świadczeniobiorców</h2>
<%-- wynik and wProc: each key names its row and column, as BilansAction.generujZestawienie2 and BilanseDAOJDBC build them --%>
<c:if test="${not empty wynik['0_200_W']}">
<h3>Świadczeniobiorcy według wieku i płci</h3>
<table border="1">
<tr><th>Wiek</th><th>Wszystkie osoby</th><th>Kobiety</th><th>Mężczyźni</th></tr>
<c:forTokens var="w" delims=";" items="0_7_:od 0 do 7 lat;7_13_:od 7 do 13 lat;13_16_:od 13 do 16 lat;16_18_:od 16 do 18 lat;19_60_:od 19 do 60 lat;19_65_:od 19 do 65 lat;60_100_:od 60 do 100 lat;65_100_:od 65 do 100 lat;100_200_:starsi od 100 lat;0_200_:każdy wiek">
<tr><td><c:out value="${fn:substringAfter(w, ':')}"/></td>
<c:forTokens var="k" delims="," items="W,K,M"><c:set var="klucz" value="${fn:substringBefore(w, ':')}${k}"/><td><c:out value="${wynik[klucz]}"/></td></c:forTokens></tr>
</c:forTokens>
</table>
</c:if>
<c:forTokens var="czesc" delims=";" items=":Członkowie rodzin;PS:Członkowie rodzin z pracą socjalną">
<c:set var="ps" value="${fn:substringBefore(czesc, ':')}"/>
<c:set var="klucz" value="ogolem${ps}_0"/>
<c:if test="${not empty wynik[klucz]}">
<h3><c:out value="${fn:substringAfter(czesc, ':')}"/></h3>
<table border="1">
<tr><th>Rodziny</th><th>ogółem</th><th>1</th><th>2</th><th>3</th><th>4</th><th>5</th><th>6</th><th>7</th></tr>
<c:forTokens var="w" delims=";" items="ogolem:według liczby osób;dzieci_ogolem:z dziećmi, według liczby dzieci;niepelne:niepełne, według liczby dzieci;emeryci:z emerytami i rencistami, według liczby osób">
<tr><td><c:out value="${fn:substringAfter(w, ':')}"/></td>
<c:forTokens var="k" delims="," items="0,1,2,3,4,5,6,7"><c:set var="klucz" value="${fn:substringBefore(w, ':')}${ps}_${k}"/><td><c:out value="${wynik[klucz]}"/></td></c:forTokens></tr>
</c:forTokens>
</table>
<p>Ostatnia liczba wiersza: ta liczba i więcej.</p>
</c:if>
</c:forTokens>
<c:if test="${not empty wProc}">
<h3>Struktura wybranych grup klientów</h3>
<table border="1">
<tr><th>Grupa</th><th>Liczba</th><th>Procent świadczeniobiorców</th></tr>
<c:forTokens var="w" delims=";" items="0:w wieku poprodukcyjnym;1:przewlekle chorzy;2:niepełnosprawni;3:nadużywający alkoholu;4:bezrobotni;5:używający narkotyków;6:bezdomni">
<c:set var="klucz" value="struktura_wybranych_${fn:substringBefore(w, ':')}"/><c:set var="kluczProc" value="struktura_wybranych_proc_${fn:substringBefore(w, ':')}"/>
<tr><td><c:out value="${fn:substringAfter(w, ':')}"/></td><td><c:out value="${wynik[klucz]}"/></td><td><fmt:formatNumber value="${wProc[kluczProc]}" maxFractionDigits="2"/></td></tr>
</c:forTokens>
</table>
</c:if>
<c:forEach var="w" items="${wynik}"><c:if test="${fn:startsWith(w.key, 'przyczyny_')}"><c:set var="saPrzyczyny" value="true"/></c:if></c:forEach>
<c:if test="${saPrzyczyny}">
<h3>Przyczyny udzielania pomocy</h3>
<table border="1">
<tr><th>Kod problemu</th><th>Liczba rodzin</th></tr>
<c:forEach var="w" items="${wynik}"><c:if test="${fn:startsWith(w.key, 'przyczyny_')}"><tr><td><c:out value="${fn:substringAfter(w.key, 'przyczyny_')}"/></td><td><c:out value="${w.value}"/></td></tr></c:if></c:forEach>
</table>
</c:if>
<c:if test="${not empty wynik2}">
<h3>Zestawienie zasiłków celowych</h3>
<%@ include file="/WEB-INF/jsp/bilans_celowki.jspf" %>
</c:if>
<p><html:link page="/bilans.do?reqCode=prepareZestawienie2">Nowe zestawienie</html:link>
 | <html:link page="/bilans.do?reqCode=bilanseLista">Lista bilansów</html:link></p>

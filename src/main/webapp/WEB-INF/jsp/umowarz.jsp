<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<%@ include file="/WEB-INF/jsp/umieszczenierz_wspolne.jspf" %>
<h2>Umowa z rodziną zastępczą</h2>
<c:set var="f" value="${umowaRzForm}"/>
<c:set var="kodRodziny" value="${f.umowaRz.rodzinaZast.rodzinaZastepcza.kodRodzRodziny}"/>
<html:form action="/saveUmowaRz">
<html:hidden property="reqCode" value="saveUmowa"/>
<html:hidden property="idRz"/>
<html:hidden property="idRodzBiol"/>
<html:hidden property="przyjetyRz"/>
<%-- The placement made next (umieszczenie) reads the family and its code under these names. --%>
<input type="hidden" name="idRodzinyZastepczej" value="<c:out value="${f.idRz}"/>">
<input type="hidden" name="kodRodzinyZastepczej" value="<c:out value="${kodRodziny}"/>">
<c:if test="${requestScope.przekaz == 'true'}"><input type="hidden" name="przekaz" value="true"></c:if>
<c:if test="${requestScope.czyMoznaUmiescic == 'true'}"><input type="hidden" name="czyMoznaUmiescic" value="true"></c:if>
<table>
<tr><td>Rodzina zastępcza</td><td><html:text property="nazwaRodziny"/></td></tr>
<tr><td>Rodzaj rodziny zastępczej (kod)</td><td><html:text property="kodRodzajuRodziny" size="4" value="${empty f.kodRodzajuRodziny ? kodRodziny : f.kodRodzajuRodziny}"/></td></tr>
<tr><td>Numer umowy</td><td><html:text property="numer"/></td></tr>
<tr><td>Data zawarcia</td><td><html:text property="dataZawarcia"/></td></tr>
<tr><td>Umowa z</td><td><html:select property="naKogo">
<c:forEach var="o" items="${f.listaOsobRz}"><html:option value="${o.idOsoby}"><c:out value="${o.imie} ${o.nazwisko}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Dziecko</td><td><html:select property="idPrzyjetegoRz"><html:option value="">-</html:option>
<c:if test="${not empty f.idPrzyjetegoRz}"><html:option value="${f.idPrzyjetegoRz}"><c:out value="${f.przyjetyRz}"/></html:option></c:if>
<c:forEach var="o" items="${f.listaDzieci}"><c:if test="${o.idOsoby ne f.idPrzyjetegoRz}"><html:option value="${o.idOsoby}"><c:out value="${o.imie} ${o.nazwisko}"/></html:option></c:if></c:forEach></html:select></td></tr>
<tr><td>Rodzina biologiczna</td><td><html:text property="nazwaRodzinyBiol"/></td></tr>
<tr><td>Podstawa</td><td><html:select property="podstawa">
<c:forEach var="r" items="${podstawyUmieszczenia}"><html:option value="${r.key}"><c:out value="${r.value}"/></html:option></c:forEach></html:select></td></tr>
<tr><td>Dziecko umieszczone od / do</td><td><html:text property="dataOd"/> / <html:text property="dataDo"/></td></tr>
<tr><td>Jako pogotowie rodzinne</td><td><html:select property="czyPogotowieRodzinne"><html:option value="0">nie</html:option><html:option value="1">tak</html:option></html:select></td></tr>
<tr><td>Status</td><td><html:select property="status"><html:option value="1">aktualna</html:option><html:option value="0">nieaktualna</html:option></html:select></td></tr>
<tr><td>Szablon powiadomienia sądu</td><td><html:select property="idSzablonuPowiadomienia"><html:option value="">-</html:option>
<c:forEach var="s" items="${f.listaSzablonowPowiadomienia}"><html:option value="${s.idSzablonu}"><c:out value="${s.nazwaSzablonu}"/></html:option></c:forEach></html:select></td></tr>
<%-- A new contract starts with the text of the first contract template (umowa_rz). --%>
<tr><td>Treść umowy</td><td><html:textarea property="tresc" rows="12" cols="80" value="${empty f.tresc and not empty f.listaRodzajowUmow ? f.listaRodzajowUmow[0].tresc : f.tresc}"/></td></tr>
<c:if test="${requestScope.czyMoznaUmiescic == 'true'}"><tr><td>Następnie umieść dziecko</td><td><input type="checkbox" name="umieszczenie" value="true"></td></tr></c:if>
</table>
<p><html:submit value="Zapisz"/></p>
</html:form>
<p>Szablony umów:<c:forEach var="s" items="${f.listaRodzajowUmow}"> <c:out value="${s.nazwaSzablonu}"/>;</c:forEach>
 <html:link action="/szablonRz?reqCode=lista">Szablony umów i powiadomień</html:link>
 | <a href="<c:url value="/umowaRz.do?reqCode=listaUmow"><c:param name="idRodzinyZastepczej" value="${f.idRz}"/></c:url>">Umowy rodziny</a></p>

<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Umieszczenie na podstawie postanowienia sądu</h2>
<c:set var="f" value="${orzeczenieWyrokForm}"/>
<c:set var="dziecko" value="${f.przyjetyRz}"/>
<c:forEach var="o" items="${f.listaOsob}"><c:if test="${empty dziecko and o.idOsoby == f.idPrzyjetegoRz}"><c:set var="dziecko" value="${o.imie} ${o.nazwisko}"/></c:if></c:forEach>
<p>Postanowienie <c:out value="${f.nrSygnatury}"/> zostało zapisane. Dziecko: <c:out value="${dziecko}"/>, pobyt od <c:out value="${f.dataPrzebywaniaOd}"/> do <c:out value="${f.dataPrzebywaniaDo}"/>.</p>
<form action="<c:url value="/listaUmieszczenRz.do"/>" method="post">
<input type="hidden" name="reqCode" value="prepareAdd">
<input type="hidden" name="wezDaneZWyrokuRz" value="true">
<input type="hidden" name="idWyrokuSaduOpRz" value="<c:out value="${idWyrokuSaduOpRz}"/>">
<input type="hidden" name="idRodzinyZastepczej" value="<c:out value="${idRodzinyZastepczej}"/>">
<input type="hidden" name="idPrzyjetegoRz" value="<c:out value="${f.idPrzyjetegoRz}"/>">
<input type="hidden" name="przyjetyRz" value="<c:out value="${dziecko}"/>">
<input type="hidden" name="dataPrzebywaniaOd" value="<c:out value="${f.dataPrzebywaniaOd}"/>">
<input type="hidden" name="dataPrzebywaniaDo" value="<c:out value="${f.dataPrzebywaniaDo}"/>">
<input type="hidden" name="przekaz" value="<c:out value="${param.przekaz}"/>">
<p><input type="submit" value="Dodaj umieszczenie"></p>
</form>

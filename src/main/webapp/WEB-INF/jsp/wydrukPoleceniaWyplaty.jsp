<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Polecenie wypłaty</h2>
<c:set var="f" value="${polecenieWyplatyForm}"/>
<p>Lista nr <c:out value="${requestScope.lista.numer}"/> <c:out value="${requestScope.lista.nazwa}"/>, kwota <c:out value="${requestScope.lista.kwota}"/></p>
<p>Z konta: <c:out value="${f.kontoOps}"/>. Tytułem: <c:out value="${f.tytul}"/></p>
<p>Data wystawienia: <c:out value="${f.sztywnaDataWystawienia}"/>, data wypłaty: <c:out value="${f.sztywnaDataWyplaty}"/></p>
<p>Zatwierdził: <c:out value="${f.zatwierdzilDyrektor}"/></p>

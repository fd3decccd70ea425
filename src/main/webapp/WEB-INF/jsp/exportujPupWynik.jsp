<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Eksport danych do PUP</h2>
<p>Katalog: <c:out value="${sessionScope.sciezka}"/></p>
<p>Plik konfiguracji: <c:out value="${sessionScope.sciezkaDoConf}"/></p>
<p>Wyeksportowane pliki: <c:out value="${sessionScope.sciezkaDoWyeksportowanychPlikow}"/></p>

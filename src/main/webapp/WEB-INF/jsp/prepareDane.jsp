<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Licencja</h2>
<p>Sprawdź dane użytkownika (login, hasło i numer licencji) albo wczytaj licencję z pliku.</p>
<p><a href="${ctx}/prepareEditDaneUzytkownika.do?reqCode=prepareEdit">Dane użytkownika</a>
 | <a href="${ctx}/prepareEditDaneUzytkownika.do?reqCode=wczytajLicencje">Pobierz licencję ponownie</a>
 | <a href="${ctx}/licencja.do?reqCode=pokaz">Wczytaj licencję z pliku</a></p>

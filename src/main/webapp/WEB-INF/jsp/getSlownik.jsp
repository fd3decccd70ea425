<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h2>Aktualizacja słowników</h2>
<form action="${ctx}/pobierzSlownik.do" method="post">
<input type="hidden" name="reqCode" value="getSlownikFromUrl"/>
<p>Adres pliku słowników (puste: adres domyślny): <input type="text" name="message" size="60"/> <input type="submit" value="Pobierz"/></p>
</form>
<form action="${ctx}/wczytajSlownik.do" method="post" enctype="multipart/form-data">
<input type="hidden" name="reqCode" value="getSlownikFromFile"/>
<p>Plik słowników: <input type="file" name="uploadFile"/> <input type="submit" value="Wczytaj"/></p>
</form>
<p><a href="${ctx}/listaSlownikow.do?reqCode=listaSlownikow">Słowniki</a></p>

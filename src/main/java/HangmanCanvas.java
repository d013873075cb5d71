/*
 * Runs one round of a letter-guessing game on a fixed 240x320 canvas. A secret phrase is drawn at
 * random from topic word lists. The player moves a cursor over the untried letters A to Z with the
 * arrow keys and guesses with FIRE, and each miss adds a body part to the figure. startGame must
 * run before the canvas is painted or keyed, because it builds the letter list, the masked word
 * and the word position that paint and keyPressed read. keyPressed calls guessLetter, which
 * updates shownChars, errorCount, points, message and gameState; paint then draws the figure for
 * errorCount and, once gameState leaves 0, steps a face animation through chained repaints. owner
 * supplies owner.fuente for all text, owner.soni and owner.mus for the sound calls, and
 * owner.formRecord, which FIRE calls after a loss.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class HangmanCanvas extends Canvas {

  /**
   * paint and drawScene set one of these fonts on the Graphics before each group of
   * owner.fuente.drawString calls; the characters themselves are drawn through owner.fuente.
   */
  public static final Font smallFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
  public static final Font largeBoldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_LARGE);
  public static final Font mediumBoldFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM);
  public static final Font mediumFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);

  // the plain medium font, used by HighScoreCanvas
  public static final Font plainFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);

  public static final Font smallItalicFont = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_ITALIC,Font.SIZE_SMALL);

  /**
   * Width and height are fixed at 240x320 in the constructor rather than read from the canvas.
   * paint fills and re-clips to this size, startGame places the word line above the bottom edge,
   * and the word is centred on x 120, half this width.
   */
  private int screenHeight;

  private int screenWidth;

  /**
   * Subtopic 0 of topic 0 in pickWord, shown with category CINEMA->FILM. Entries are upper case. A
   * space starts revealed and every other character starts as '-', and guessing can reveal only
   * the letters A to Z held in letters.
   */
  public String[] movieTitles = {
	  "MINORITY REPORT",
	  "CASABLANCA",
	  "TRAINING DAY",
	  "THE SOUND OF MUSIC",
	  "TRAINSPOTTING",
	  "BRAVEHEART",
	  "VANILLA SKY",
	  "PSYCHO",
	 "STAR WARS",
	  "GLADIATOR",
	  "PEARL HARBOR",
	  "CASABLANCA",
	 "X MEN",
	  "AIR FORCE ONE",
	  "ALADDIN",
	 "ALI G IN DA HOUSE",
	  "ALIEN",
	  "AMELIE",
	  "AMERICAN BEAUTY",	"AMERICAN PIE",
	 "ANTZ",
	  "APOCALYPSE NOW",
	  "APOLO XIII",
	 "ARLINGTON ROAD",
	  "ARMAGEDDON",
	  "AUSTIN POWERS",
	 "CABARET",
	  "MOULIN ROUGE",
	  "CATWOMAN",
	  "DAREDEVIL",
	  "CHICAGO",
	  "SPIDERMAN",
	  "CITY OF ANGELS",
	  "COCKTAIL",
	  "COBRA",
	 "COLLATERAL",
	  "COLD MOUNTAIN",
	  "THE ALAMO",
	  "MARS ATTACK",
	 "MARY POPPINS",
	  "MATRIX",
	  "MEMENTO",
	  "BATMAN",
	 "SUPERMAN",
	  "MULAN",
	  "PAYBACK",
	  "PETER PAN",
	 "JURASIC PARK",
	  "CARRIE",
	 "CREEPSHOW",
	  "BLACK HAWK DOWN",
	  "BLADE",
	  "BLADE RUNNER",
	 "TERMINATOR",
	  "THE GODFATHER",
	  "ANALIZE THIS",
	  "STAND BY ME",
	 "MY GIRL",
	  "JURASSIC PARK",
	 "MEN IN BLACK",
	  "BACK TO THE FUTURE",
	  "TOTAL RECALL",
	  "STARSHIP TROOPERS",
	  "ROAD TRIP",
	  "THE RING",
	  "THE GAME",
	  "FACE OFF",
	  "DUNE",
	  "COCOON",
	  "GHOST",
	  "THE THIRD MAN",
	  "THE STING",
	  "THE MALTESE FALCON"
  };

  /**
   * Subtopic 1 of topic 0, shown with category TV->SERIES.
   */
  public String[] tvSeriesTitles = {
	 "FULL HOUSE",
	  "X FILES",
	  "FAMILY MATTERS",
	  "SESAME STREET",
	  "FRAGLE ROCK",
	  "THE SIMPSON",
	  "WITHOUT A CLUE",
	  "STAR TREK",
	  "BEAVIS AND BUTTHEAD",
	  "MR COOPER",
	  "FRIENDS",	  "CHARMED",	  "CSI MIAMI",	  "FUTURAMA",	  "ALIAS",
	 "EVERWOOD",	  "CSI LAS VEGAS",
	 "MACGYVER",
	  "SMALLVILLE",	  "ANGEL",	  "FRASIER",	  "DIGIMON",	  "POKEMON",	  "DRAGON BALL",	  "TWIN PEAKS",	  "BAYWATCHER",	  "A TEAM",	  "SAVED BY THE BELL",	  "RED DWARF",	  "THE ADAMS FAMILY",	  "NORTH AND SOUTH",	  "SWAT",	  "FALCON CREST",
	  "MY SO CALLED LIFE",
	 "THREES COMPANY",	  "MIAMI VICE",	  "GROWING PAINS",	  "MELROSE PLACE",	  "FLIPPER",	  "LASSIE",	  "MR BEAN",	  "STARGATE",	  "STARMAN",	  "POWER RANGERS",	  "WALKER TEXAS RANGER",	  "CHEERS",	  "REMINGTON STEELE",
	  "PERRY MASON"
  };

  /**
   * Subtopic 2 of topic 0, category CINEMA,TV->ACTOR.
   */
  public String[] actorNames = {
	 "TOM CRUISE",
	  "CARY GRANT",
	  "BRUCE LEE",
	  "TOM HANKS",
	  "ANTONIO BANDERAS",
	  "JAVIER BARDEM",
	  "HARRISON FORD",
	  "DENZEL WASHINGTON",
	  "WILL SMITH",
	  "MEL GIBSON",
	  "JACK NICHOLSON",	"MICHAEL CAINE",	 "ROBERT REDFORD",	 "CLINT EASTWOOD",	 "VAL KILMER",	"VIN DIESEL",	 "BRAD PITT",
	 "MICHAEL DOUGLAS",
	  "SEAN PENN",
	  "DUSTIN HOFFMAN",	 "HUMPHREY BOGART",
	  "JOHN TRAVOLTA",
	 "MARLON BRANDO",	  "BEN STILLER",	  "HUGH JACKMAN",	  "IAN HOLM",
	  "CHRISTOPHER LEE",
	 "NICOLAS CAGE",
	  "KEANU REEVES",
	  "ORLANDO BLOOM",
	  "PIERCE BROSNAN",
	  "CHRIS TUCKER",	  "ROBERT DE NIRO",	  "AL PACINO",
	  "SEAN CONNERY",
	  "NICK NOLTE",
	  "CHARLES CHAPLIN",
	  "ED HARRIS",
	  "MORGAN FREEMAN",
	  "ANTHONY HOPKINS",	  "MATT DAMON",	  "BEN AFFLECK",	  "MEL GIBSON",
	  "JOHNNY DEPP",
	  "BRUCE WILLIS",
	  "GEORGE CLOONEY",
	  "LEONARDO DICAPRIO",
	  "ANDY GARCIA",
	  "TIM ROBINS",	"KEVIN SPACEY",	"BILLY CRISTAL",	"HARRISON FORD",
	"TOM WELLING",	"COLIN FARRELL",	"DAVID SCHWIMMER",
	  "ALEC BALDWIN",	  "MATT LE BLANC",	  "HUGH GRANT",	  "JASON BIGGS",
	  "ELIJAH WOOD",
	  "BILL MURRAY",	  "BRENDAN FRASER",	  "ANTHONY PERKINS",
	  "STEVE MARTIN",
	  "JOHN CLEESE",	  "GENE KELLY",	  "BURT LANCASTER"
  };

  /**
   * Subtopic 3 of topic 0, category CINEMA,TV->ACTRESS.
   */
  public String[] actressNames = {
	 "NICOLE KIDMAN",	  "PAZ VEGA",
	  "PENELOPE CRUZ",	"SOFIA LOREN",	  "SHARON STONE",
	 "AUDREY HEPBURN",
	  "FRANKA POTENTE",	  "GRACE KELLY",
	"SANDRA BULLOCK",	  "JULIA ROBERTS",	  "SALMA HAYEK",
	 "DIANE KEATON",
	  "CAMERON DIAZ",
	 "CARMEN ELECTRA",	  "CATE BLANCHETT",	  "CHARLIZE THERON",	  "CHRISTINA RICCI",	  "DEMI MOORE",	  "DIANE LANE",
	"DREW BARRYMORE",	  "EMILY WATSON",	  "HALLE BERRY",
	  "HELEN HUNT",
	  "HOLLY HUNTER",
	  "JAMIE LEE CURTIS",	  "JENNIFER ANISTON",	  "JENNIFER LOPEZ",
	  "JESSICA LANGE",	  "JULIANNE MOORE",
	  "JULIA ROBERTS",
	"JULIA ORMOND",	 "KIM BASINGER",
	  "LAETIRIA CASTA",	  "LISA KUDROW",
	 "LIV TYLER",
	  "LUCY LYU",
	 "MARISA TOMEI",	  "MEG RYAN",	  "MELANIE GRIFFITH",
	  "MERYL STREEP",	  "MICHELLE PFEIFFER",	  "MONICA BELLUCI",	  "NEVE CAMPBELL",	  "PAMELA ANDERSON",	  "RAQUEL WELCH",	  "RENE RUSSO",	  "RENEE ZELLWEGER",	  "SALMA HAYEK",	  "SAMANTHA FOX",	  "SUSAN SARANDON",	  "UMA THURMAN",	  "WINONA RYDER",	  "ALICIA SILVERSTONE",	  "ANGELINA JOLIE",
	"BRIDGET FONDA",	  "BRITANNY MURPHY",	  "CATHERINE DENUEVE",	  "CLEA DUVALL",	  "COURTENEY COX",	  "CALISTA FLOCKHART",	  "DARYL HANNAH",	  "DENISE RICHARDS",	  "ELIZABETH HURLEY",	  "JODIE FOSTER",	  "INGRID BERGMAN",	  "LAUREN BACALL",
	  "KATHERINE HEPBURN"
  };

  /**
   * Subtopic 4 of topic 0, category CINEMA,TV->DIRECTOR.
   */
  public String[] directorNames = {
	  "PEDRO ALMODOVAR",
	"ALEJANDRO AMENABAR",	  "CLINT EASTWOOD",
	"STEVEN SPIELBERG",	"GEORGE LUCAS",	  "PETER JACKSON",
	 "SAM RAIMI",
	  "JOHN WOO",
	 "ALFRED HITCHCOCK",	  "FERNANDO TRUEBA",	  "JOHN CARPENTER",
	  "STANLEY KUBRICK",	  "WOODY ALLEN",	  "CLINT EASTWOOD",	  "SPIKE LEE",	  "ROBERTO BENIGNI",	  "TIM BURTON",	  "JAMES CAMERON",	  "FRANK CAPRA",	  "WALT DISNEY",
	  "FEDERICO FELLINI",	  "DAVID FINCHER",	  "JOHN FORD",	  "JOHN HUSTON",
	  "ELIA KAZAN",
	  "BUSTER KEATON",	  "STANLEY KUBRICK",
	  "AKIRA KUROSAWA",
	 "DAVID LEAN",
	  "SERGIO LEONE",
	  "DAVID LINCH",
	  "ROMAN POLANSKI",
	  "MARTIN SCORSESE",	  "RIDLEY SCOTT",	  "QUENTIN TARANTINO",	  "BILLY WILDER",	  "ANTHONY MANN",
	  "RON HOWARD",
	  "HOWARD HAWKS",
	  "ORSON WELLES",
	  "TERRY GILLIAM",	  "BARRY LEVINSON",	  "TOD BROWNING",
	  "JONATHAN DEMME",
	  "SIDNEY LUMET",	  "PAUL VERHOEVEN",	  "LUIS BUNUEL",
	  "FRITZ LANG"
  };

  /**
   * Subtopic 5 of topic 0, category CINEMA,TV->VARIOUS.
   */
  public String[] filmTerms = {
	  "SPECIAL EFFECTS",
	  "OSCAR",	  "SCRIPT",	  "PROTAGONIST",	  "PHOTOGRAM",	  "SOUNDTRACK",	  "ASSEMBLY",	  "SCENE",	  "DIRECTOR",	  "ACTOR",	  "ACTRESS",	  "SPECIALIST",	  "DECOUPAGE",	  "ATREZZO",	  "PLANE",	  "CAMERA",
	  "INTERPRETATION",
	  " RUNNING",
	  "POSTPRODUCTION",
	  "ACTION",
	  "ADVENTURES",
	  "THRILLER",
	  "PRODUCTOR",
	  "CAST",	  "COMEDY"
  };

  /**
   * Subtopic 0 of topic 1, category GEOGRAFY->COUNTRY.
   */
  public String[] countryNames = {
	 "TRINIDAD AND TOBAGO",
	  "UGANDA",	  "ECUADOR",	  "GUINEA",	  "IRELAND",	  "SCOTLAND",	  "ROMANIA",	  "AUSTRALIA",	  "VIETNAM",	  "RUSSIA",	  "FRANCE",	  "HONDURAS",	  "CUBA",	  "CANADA",	  "MONGOLIA",	  "CYPRUS",	  "GREECE",	  "PORTUGAL",	  "SWEDEN",	  "DENMARK",	  "FINLANDA",	  "SPAIN",
	  "GERMANY",	  "ITALIY",	  "MONACO",
	  "SAN MARINO",
	  "MOROCCO",	  "ALGERIA",	  "IRAQ",
	  "IRAN",
	  "AFGHANISTAN",	  "HOLLAND",	  "AUSTRIA",	  "NORWAY",
	  "LATVIA",	  "ESTONIA",	  "ARMENIA",
	  "SLOVENIA",
	  "KAZAHSTAN",	  "HUNGARY",	  "MALI",	  "IVORY COAST",
	  "SWITZERLAND",	  "BELGIUM",	  "JAPAN",
	  "ICELAND",
	  "BRAZIL",	  "ARGENTINA",	  "CHILE",	  "URUGUAY",	  "PARAGUAY",	  "PERU",	  "COLOMBIA",	  "MEXICO",	  "THAILAND",	  "KOREA",	  "EGYPT",	  "CAMEROON",	  "CONGO",	  "CHAD",	  "ETHIOPIA",	  "GABON",	  "GHANA",	  "KENYA",	  "LIBERIA",	  "MALAWI",	  "MAURITANIA",
	  "MOZAMBIQUE",	  "NAMIBIA",	  "NIGER",	  "NIGERIA",	  "RWANDA",	  "SENEGAL",	  "SOMALIA",	  "SUDAN",
	  "TUNISIA",	  "UGANDA",	  "ZIMBABWE",
	  "COSTA RICA",	  "GUATEMALA",	  "NICARAGUA",	  "PANAMA",
	  "BOLIVIA",	  "VENEZUELA",	  "LAOS",	  "MALAYSIA",	  "NEPAL",
	  "PAKISTAN",	  "BAHAMAS",	  "BARBADOS",	  "HAITI",	  "ALBANIA",	  "ANDORRA",	  "BOSNIA",	  "BULGARIA",	  "MACEDONIA",	  "MALTA",	  "MOLDOVA",	  "POLAND",	  "THE UKRAINE",	  "ISRAEL",	  "JORDAN",	  "OMAN",	  "YEMEN",	  "SIRIA",	  "QATAR",	  "TURKEY"
  };

  /**
   * Subtopic 1 of topic 1, category GEOGRAFY->CAPITAL.
   */
  public String[] capitalNames = {
	 "THE BEIJING",	  "MADRID",
	"LONDON",	"WARSAW",
	 "MOSCOW",	  "MANILA",
	"ROME",
	 "THE CAIRO",	  "WASHINGTON DC",	  "TOKYO",
	"CARACAS",	"BUENOS AIRES",
	"BAGDAD",
	 "JAKARTA",	  "OSLO",	  "BUDAPEST",	  "BUCHAREST",	  "ATHENS",	  "NAIROBI",
	  "ANKARA",	  "ALGIERS",	  "BERN",	  "BERLIN",	  "BOGOTA",	  "BRASILIA",	  "BRUSSELS",	  "CANBERRA",	  "COPENHAGEN",	  "DUBLIN",	  "STOCKHOLM",	  "GUATEMALA",	  "HANOI",	  "HELSINKI",	  "ISLAMABAD",	  "JAKARTA",	  "JERUSALEM",
	  "KYIV",	  "LISBON",	  "HAVANA",	  "LIMA",	  "LUXEMBOURG",	  "LA PAZ",
	 "MANAGUA",	  "MANILA",
	"MONTEVIDEO",	  "NEW DELHI",	  "OTTAWA",	  "PRAGUE",	  "QUITO",
	  "RABAT",
	  "RANGOON",	  "RIGA",	  "SAN JOSE",
	"SEOUL",	  "SINGAPORE",	  "SOFIA",	  "SARAJEVO",	  "TALLINN",	  "TEGUCIGALPA",	  "ZAGREB"
  };

  /**
   * Subtopic 2 of topic 1, category GEOGRAFY->RIVER.
   */
  public String[] riverNames = {
	  "NILE",	  "EDGE",	  "EBRO",	  "AMAZON",	  "THAMES",	  "VOLGA",	  "TIGRIS",	  "EUPHRATES",	  "RHONE",	  "GANGES",	  "DANUBE",	  "MISSISSIPPI",	  "RIO BRAVO",	  "DUERO",	  "TIBER",	  "ZAMBEZE",	  "RIO GRANDE",	  "COLORADO",	  "MISSOURI",	  "POTOMAC",	  "ORINOCO",	  "RIO DE LA PLATA",	  "IGUAZU",
	  "RHIN",	  "SENA",	  "TIBER",	  "URAL",	  "WALTA",	  "MOSA",	  "RODANO",
	  "LOIRA",	  "ELBE",	  "YANGTZE",	  "YENISEI",	  "THAMES",	  "SENNA",	  "IRTYSH",	  "YANGSTE",	  "AMUR",	  "HUANG HO",	  "LENA",	  "MACKENZIE"
  };

  /**
   * Subtopic 3 of topic 1, category GEOGRAFY->MOUNTAIN.
   */
  public String[] mountainNames = {
	 " TEIDE",
	  "MONT BLANC",
	  "EVEREST",
	  "ETNA",
	  "VESUBIO",
	  "FUJIYAMA",
	  "ELBRUS",	 "ACONCAGUA",
	  "MACHU PICHU",	  "KILIMANJARO",
	 "ANNAPURNA",
	  "OJOS DEL SALADO",	  "MCKINLEY",
	"UHURO POINT",	 "STANLEY",
	 "MT LINCOLN",
	  "FORBES PEAK"
  };

  /**
   * Subtopic 4 of topic 1, category GEOGRAFY->VARIOUS.
   */
  public String[] landformNames = {
	  "DELTA",
	  "COVE",
	  "GULF",
	  "AFFLUENT",	  "VALLEY",	  "MOUNTAIN RANGE",
	  "PENINSULA",	  "ATOLL",
	  "ARCH",
	  "ICEBERG",
	  "LAKE",
	  "ISLAND",
	  "MOUNTAIN",
	  "ISLET",
	  "LAGOON",
	  "OCEAN",
	  "VOLCAN"
  };

  /**
   * Subtopic 0 of topic 2, category HISTORY->FACT.
   */
  public String[] historyEvents = {
	  "AMERICA DISCOVERY",	  "BIRTH OF CHRIST",	  "ROMAN EMPIRE",	  "FIRST WORLD WAR",	  "TRAFALGAR BATTLE",	  "FRENCH REVOLUTION",	  "WAR OF SECESSION",	  "THE TROJAN WAR",	  "LUTHER REFORMATION",
	  "AROUND THE WORLD",	  "PEARL HARBOR",	  "THE CRUSADES",	  "DEATH OF CHRIST",	  "DEATH OF HITLER",	  "KENNEDY MURDER"
  };

  /**
   * Subtopic 1 of topic 2, category HISTORY->PERSON.
   */
  public String[] historyPeople = {
	  "NAPOLEON",	  "ADOLF HITLER",	  "CALIGULA",	  "ALBERT EINSTEIN",	  "ISAAC NEWTON",	  "JULIUS CAESAR",	  "CLEOPATRA",	  "JESUCHRIST",	  "MAHOMA",	  "MOISES",	  "GEORGE WASHINGTON",	  "BENJAMIN FRANKLIN",	  "GRAHAM BELL",	  "GUTENBERG",
	"ABRAHAM LINCOLN",	  "J F KENNEDY",	  "GHANDI",	  "CHRISTOPHER COLUMBUS",	  "CHE GUEVARA",	  "NELSON",	  "NELSON MANDELA",	  "MUSSOLINI",	  "JOSEPH STALIN",	  "LENIN",	  "GORVACHOV",	  "DE GAULLE",	  "WINSTON CHURCHILL",	  "EL CID",	  "BOABDIL",	  "MAO TSE TUNG",	  "ATTILA THE HUN",	  "NEIL ARMSTRONG",	  "YURI GAGARIN",	  "GEORGE BUSH",	  "SADAM HUSSEIN",	  "MADAME CURIE",	  "DARWIN",	  "WILLIAM WALLACE",	  "PLATO",	  "ARCHIMEDES",	  "MARCUS AURELIUS",
	 "SIGMUND FREUD",	  "MAX PLANCK",
	"GALILEO GALILEI",
	"BILL GATES",	"ALFRED NOBEL",	 "LUMIERE BROS",
	  "JAMES WATT",	  "COPERNICO",	  "FIDEL CASTRO",	  "FREDERICK THE GREAT",	  "SIMON BOLIVAR",	  "GARIBALDI",
	 "KARL MARX",	  "THOMAS EDISON",	  "PIERRE CURIE",	  "LEON TROTSKY",
	  "JAWARHALAL NEHRU",	  "FRANCIS DRAKE",
	"JAMES COOK",	  "HENRY VIII",	  "ROBERT BOYLE",	  "MAGALLANES"
  };

  /**
   * Subtopic 2 of topic 2, category HISTORY->INVENTION.
   */
  public String[] inventionNames = {
	 "THE PRESS",	  "MACHINE OF STEAM",	  "TELEGRAPH",	  "BATHYSCAPHE ",
	"LIGHT BULB",
	 "WHEEL",
	  "CAR",	  "AIRPLANE",	  "PHONE",
	"RADIO",	 "TELEVISION",	  "SUBMARINE",
	  "HELICOPTERO",	  "PISTOL",
	"DYNAMITE",	  "RAILROAD",	  "COCA COLA",	  "INTERNET",	  "PENICILLIN"
  };

  /**
   * Subtopic 0 of topic 3, category SPORTS->SPORTSMAN.
   */
  public String[] sportsmenNames = {
	 "PAU GASOL",	  "MICHAELJORDAN",	"RONALDO",	  "FERMIN CACHO",	"SEBASTIAN COE",	"CARL LEWIS",
	"MIKE TYSON",	 "MIGUEL INDURAIN",	  "LANCE ARMSTRONG",	  "MARCO PANTANI",	  "ABEL ANTON",	  "MARTIN FIZ",	 "MARADONA",	"BOB BEAMON",	  "SERGEI BUBKA",	  "ROBERTO BAGGIO",	  "TIGER WOODS",	  "SERGIO GARCIA",	  "NICK FALDO",	  "ROGER FEDERER",
	  "JIMMY CONNORS",	  "IAN THORPE",	  "ALBERTO TOMBA",	  "DANIEL PEDROSA",	  "EDDY MERCKX",	"JESSE OWENS",	 " MARTINA NAVRATILOVA",
	  "STEFFI GRAF",
	  "ROCKY MARCIANO",	  "SAID AOUITA",	  "ABEBE BIKILA",	  "ANGEL NIETO",	  "PERICO DELGADO",	  "PEDJA MIJATOVIC",	  "DAVOR SUKER",	  "MUHAMMAD ALI",	  " MICHAEL SCHUMACHER",	  "CARLOS SAINZ",	 "ALAIN PROST",	  "FERNANDO ALONSO",	  "SERENA WILLIAMS",	 " JOHNNY WEISSMULLER",	  "DAILY THOMPSON",	  "MICHAEL JOHNSON",	  "SHAQUILLE ONEAL",	  "KOBE BRYANT",	  "DEJAN BODIROGA",	  "PAOLO MALDINI",
	  "PAUL GASCOIGNE",	  "BORIS BECKER",	  "DAN MARINO",
	  "LINFORD CHRISTIE",	  "MAURICE GREEN",	  "MARION JONES",	  "GREG LEMOND",	  "ANDRE AGASSI",	  "SERENA WILLIAMS",	  "MONICA SELES",	  "EL GUERROUJ",
	  "COLIN MONTGOMERY",	  "O J SIMPSON",	  "JAVIER SOTOMAYOR"
  };

  /**
   * Subtopic 1 of topic 3, category SPORTS->SPORT.
   */
  public String[] sportNames = {
	"PIRAGUISM",	 "CYCLING",	  "SWIMMING",
	  "FOOTBALL",	  "BASKETBALL",	  "VOLLEYBALL",	  "TENNIS",	"BOXING",
	"ATHLETISM",	"EQUESTRIAN",
	 "PING PONG",	"HOCKEY",
	  "RUGBY",	  "WATERPOLO",	  "KARATE",	  "CHESS",
	  "BADMINTON",
	  "BASEBALL",	  "TAEKWONDO",	  "CLIMBING",
	  "SOCCER",	  "JUDO",	  "HANDBALL",
	  "OAR",
	  "SOFTBALL",
	  "TRIATLON",
	  "MARATON",
	  "FENCING",
	  "SKY",	  "FORMULA ONE",	  "GOLF"
  };

  /**
   * Subtopic 2 of topic 3, category SPORTS->VARIOUS.
   */
  public String[] sportsTerms = {
	  "STADIUM",
	  "FIELD",
	  "BALL",
	  "SLIPPERS",	  "GOALKEEPER",
	  "RACE",
	  "MEDAL",
	  "PODIUM",
	  "PHOTO FINISH",	  "CYCLE",
	  "SKIDS",
	  "SUPPORTERS",
	  "WORLD CUP",
	  "OLYMPIC GAMES"
  };

  /**
   * Subtopic 0 of topic 4, category ART->PAINTER.
   */
  public String[] painterNames = {
	  "PABLO PICASSO",
	"VINCENT VAN GOGH",	  "FRANCISCO GOYA",	  "DIEGO VELAZQUEZ",	  "EDVARD MUNCH",
	"LEONARDO DA VINCI",
	"RAFFAEL",	  "MICHELANGELO",
	"EUGENE DELACROIX",	  "SALVADOR DALI",	  "CLAUDE MONET",	  "EL GRECO",	"SANDRO BOTICELLI",	"RUBENS",
	"VAN DER WEYDEN",
	"ALBERT DURERO",	  "FRIDA KAHLO",
	"JAN VAN EYCK",	"TIZIANO",	  "TINTORETTO",	  "JOSEPH TURNER",	  "EDUARD MANET",	  "PAUL CEZANNE",	  "PAUL GAUGHIN",	  "HENRI MATISSE",	  "PAUL KLEE",	  "JASON POLLOCK",	  "DIEGO RIVERA",	  "TOULUSE LAUTREC",	  "CARAVAGGIO",	  "JOHN CONSTABLE",	  "PIERRE REONIR",	  "JUAN GRIS",
	"ARSHILE GORKY",	  "FRANZ KLINE",	  "HIERONYMUS BOSCH",
	  "REMDBRANT",
	  "BRUEGEL",
	  "VASILY KANDINSKY"
  };

  /**
   * Subtopic 1 of topic 4, category ART->PAINT.
   */
  public String[] paintingTitles = {
	  "LAS MENINAS",
	  "MONA LISA",	  "THE BREDA SURRENDER",	  "SUNFLOWERS",	  "THE NAKED MAJA",	  "GUERNICA",	  "THE LAST SUPPER",	  "THE SHOUT",	  "THE BIRTH OF VENUS",	  "ADORATION OF THE MAGI",	  "ADAN AND EVA",	  "THE VULCANO FORGE",	 "THE PARIS JUDGMENT",
	  "PERSISTENCE OF MEMORY",	  "GARDEN OF DELIGHTS",  "UNIVERSAL JUDGEMENT",
	  "STARRY NIGHT",
	  "MILITIA COMPANY",
	 "SLEEPING GYPSY",
	  "POTATO EATERS",
	  "AQUELARRE",	  "THE UMBRELLAS",	  "BABEL TOWER",
	  "THE ASTRONOMER",	  "THE LARGE BATHERS",	  "FALL OF ICARUS",  "THREE MUSICIANS",	  "OLYMPIA",	  "AQUATIC GARDEN",	  "STEALMEESTERS",	  "NIGHTWATCH",	  "MOULIN ROUGE",	  "DANCE CLASS",	  "MADONNA OF THE ROCKS",	  "COMING OF SPRING"
  };

 /**
  * Subtopic 2 of topic 4, category LITER.->WRITER.
  */
 public String[] writerNames = {
	 "STEPHEN KING",
	 "MIGUEL DELIBES",	 "ISAAC ASIMOV",	 "WILLIAM SHAKESPEARE",  "MIGUEL DE CERVANTES",
	 "DAN DROWN",
	 "ISABEL ALLENDE",	 "MARIO VARGAS LLOSA",	 "ARTURO PEREZ REVERTE",
	 "LORD BYRON",
	 "VICTOR HUGO",	 "UMBERTO ECO",	 "MARIO PUZO",  "OSCAR WILDE",  "WALTER SCOTT",	 "JANE AUSTEN",
	 "FYODOR DOSTOYEVSKI",
	 "GUNTER GRASS",	 "DANTE ALIGHIERI",	 "HORACE",	 "FRIEDRICH NIETZSCHE",	 "JAMES JOYCE",
	 "ULYSSES",
	 "FRANZ KAFKA",
	 "JEAN PAUL SARTRE",
	 "WILLIAM FAULKNER",	 "BRAM STOKER",	 "MARY SHELLEY",	 "DASHIELL HAMMETT",	 "ALEXANDRE DUMAS",	 "VIRGIL",	 "LEO TOLSTOY",	 "MARK TWAIN",	 "EDGAR ALLAN POE",
	 "ALDOUS HUXLEY",
	 "GOETHE",
	 "JONATHAN SWIFT",
	 "CHARLES DICKENS",
	 "J R R TOLKIEN",
	 "J K ROWLING",	 "GEORGE ORWELL",	 "EMILY BRONTE",
	 "LEWIS CARROLL",
	 "KEN FOLLET",	 "ROALD DAHL",	 "JEFFREY ARCHER",  "EURIPIDES",	"VIRGINIA WOOLF",	 "HONORE DE BALZAC",
	 "ALBERT CAMUS",	 "JORGE LUIS BORGES",	 "DANIEL DEFOE",	 "HENRY JAMES",	 "ERNEST HEMINGWAY",	 "JOHN LE CARRE",
	 "MILAN KUNDERA",	 "JAMES ELLROY",
	 "RAY BRADBURY",	 "MICHAEL CRICHTON",	 "AGATHA CHRISTIE",	 "THOMAS HARRIS",	 "VOLTAIRE",	 "MARQUIS DE SADE",	 "THOMAS HARDY",	 "H P LOVECRAFT",
	 "FRANZ KAFKA"
  };

 /**
  * Subtopic 3 of topic 4, category LITER.->BOOK.
  */
 public String[] bookTitles = {
	 "THE SHINING",
	"FOUNDATION",	  "CRIME AND PUNISHMENT",	  "ROMEO AND JULIET",	  "DA VINCI CODE",	  "DON QUIXOTE",	  "LES MISERABLES",	  "THE THREE MUSKETEERS",	  "TROJAN HORSE",	  "THE DIVINE COMEDY",	  "IVANHOE",	  "ANNA KARENINA",	  "THE BIBLE",	  "BRAVE NEW WORLD",	  "DRACULA",	  "THE ODYSSEY",	  "THE ILIAD",
	  "WORLD AS I SEE IT",	  "THE MAGIC MOUNTAIN",	  "DUBLINERS",	  "NAUSEA",
	  "THE TRIAL",	  "DOWNSIZE THIS",
	  "FRANKENSTEIN",	  "INVISIBLE MAN",	  "THE AENEID",	  "LOLITA",	  "BLINDNESS",	  "CANTERBURY TALES",	  "THE STAND",	  "THE DIVINE COMEDY",
	  "FAUST",
	  "HAMLET",	  "GIPSY BALLADS",	  "GULLIVERS TRAVELS",
	  "THE IDIOT",	  "JANE EYRE",	  "THE HOBBIT",	  "TREASURE ISLAND",	  "THE GREAT GATSBY",	  "ANIMAL FARM",	  "LORD OF THE RINGS",
	  "THE ALCHEMIST",	 "ABSALOM ABSALOM",	  "MOBY DICK",	  "OTHELLO",	  "PRIDE AND PREJUDICE",	  "THE TIN DRUM",	 "WAR AND PEACE",	 "ZORBA THE GREEK",	  "GREAT EXPECTATIONS",	  "ROBINSON CRUSOE",	  "LITTLE WOMEN",	  "MEN WITHOUT WOMEN",
	  "LORD OF THE FLIES",	  "THE SCARLET LETTER",	  "ANNA KARENINA",	  "DECAMERON",	  "MADAME BOVARY"
  };

 /**
  * Subtopic 4 of topic 4, category ART->SCULPTOR.
  */
 public String[] sculptorNames = {
	 "BRUNELLESCHI",
	 "DONATELLO",
	 "DONATO BRAMANTE",
	 "MICHELANGELO",
	 "BENVENUTO CELLINI",
	 "BORROMIMI",
	 "WILLIAM MORRIS",
	 "EDGAR DEGAS",
	 "FERNANDO BOTERO",
	 "BEN NICHOLSON",
	 "MIRON",	"AUGUSTE RODIN",	 "ANTONI GAUDI",
	 "CHARLES MACKINTOSH",
	 "ADOLF LOOS",
	 "HENRY MOORE",	  "GIANLORENZO BERNINI",	  "ALVAR AALTO",	  "ALEXANDER CALDER",	  "ISASMU NOGUCHI",	  "EVA HESSE",	  "EDUARDO CHILLIDA",	  "DALE CHIHULY",	  "LESTER GABA",  "MARINO MARINI",  "LORENZO GHIBERTI",  "BRUNELLESCHI"
 };

  /**
   * Assigned in the constructor instead of at its declaration. pickWord reads it for topic 4,
   * subtopic 5, with category ART->SCULPTURE.
   */
  public String[] sculptureTitles;

  /**
   * Loaded in the constructor. paint draws the background first, then the body parts in order of
   * errorCount.
   */
  public Image backgroundImage;
  public Image headImage;
  public Image torsoImage;
  public Image leftArmImage;
  public Image rightArmImage;
  public Image leftLegImage;
  public Image rightLegImage;
  /**
   * Top-left of the masked word. wordY is set once per round in startGame, and wordX is recomputed
   * there and again after each hit, because the revealed text can change width.
   */
  public int wordX;
  public int wordY;
  /**
   * Misses this round, from 0 to 6. paint draws one more body part for each miss, and the sixth
   * miss ends the round as lost.
   */
  public int errorCount;
  /**
   * Letter under the cursor, taken from letters. keyPressed looks up its index there to move the
   * cursor or to guess.
   */
  public String currentLetter;
  /**
   * One-letter Strings "A" to "Z" not yet tried this round. guessLetter removes each guessed
   * letter, so the cursor only visits untried letters.
   */
  public Vector letters;
  /**
   * Misses 1 to 3 are joined by '-', as in "B-K-Q"; misses 4 to 6 go to extraWrongGuesses, which
   * drawScene puts on the line below.
   */
  public String wrongGuesses;
  public String extraWrongGuesses;
  /**
   * Remark after the last guess, or the win or lose text. It is drawn at y 250 under the face
   * window.
   */
  public String message;
  /**
   * Right-panel positions computed by layout. Each value's Y is one line height below its label.
   */
  public int letterX;
  public int letterY;
  public int wrongLabelX;
  public int wrongLabelY;
  public int pointsLabelX;
  public int pointsLabelY;
  public int currentLetterY;
  public int wrongGuessesY;
  public int extraWrongGuessesY;
  public int pointsY;
  /**
   * guessLetter picks a random entry after a hit that does not finish the word, and a random
   * loseMessages entry after each miss.
   */
  public String[] winMessages = { "WELL DONE","GOOD","GREAT!","CLAPPY CLAPPY!" };
  public String[] loseMessages = { "WRONG","BAD","VERY BAD","OOOPS!" };
  /**
   * 0 while guessing, 1 after the word is complete, 2 after the sixth miss. keyPressed uses it to
   * choose what FIRE does, and paint starts the face animation once it is above 0.
   */
  public int gameState;
  /**
   * Step of the face animation in paint: 0, 1, 2, 3, then -1 once the last frame is drawn.
   * startGame resets it to 0.
   */
  public byte faceFrame;
  /**
   * Top-left of the 73x77 face window; faceX also sets the left edge of the message text.
   */
  public int faceX;
  public int faceY;
  /**
   * Loaded on the first paint after a round ends, then kept for later rounds.
   */
  public Image facesImage = null;
  /**
   * Label drawn at the top left. pickWord sets it together with the word it picks.
   */
  public String category;
  /**
   * Carried across rounds through startGame's score argument. A hit adds 60 and a miss takes 10,
   * so the value can go below zero.
   */
  public int points;
  /**
   * Topic passed to startGame, kept so that FIRE after a win starts the next round on the same
   * topic; with 5, each round draws a new random topic.
   */
  public int topicIndex;
  public ahorcado owner;
  /**
   * Both arrays have the length of secretWord, and a position counts as solved when they hold the
   * same char there.
   */
  public char[] secretChars;
  public char[] shownChars;
  public String secretWord;

  /**
   * Builds the canvas for owner and fixes its layout. startGame must still be called to pick a
   * word before the canvas is shown or keyed.
   */
  public HangmanCanvas(ahorcado owner) {

	sculptureTitles = new String[] {
	  "THE NUPTIAL ALCOVE",	  "THE DISCOBOLO",	  "DAVID",	  "THE THINKER",	  "VENUS OF MILO",	  "MOISES",
	  "APOLO AND DAPHNE",	  "VENUS OF WILLENDORF",	  "CRAZY HORSE",	  "STATUE OF LIBERTY",	  "SPHINX OF GIZA",
	  "PIETA"
	};
	screenWidth = 240;
	screenHeight = 320;
	// owner is set before layout because layout reads owner.fuente.
	this.owner = owner;      try {
	  // If one image fails to load, the error is printed, and that image and every image after it
	  // in this block stay null, because the block stops at the first exception.
	  backgroundImage = Image.createImage("/fondo_juego.png");
	  headImage = Image.createImage("/cabeza.png");
	  torsoImage = Image.createImage("/tronco.png");
	  leftArmImage = Image.createImage("/brazo_izquierdo.png");
	  rightArmImage = Image.createImage("/brazo_derecho.png");
	  leftLegImage = Image.createImage("/pierna_izquierda.png");
	  rightLegImage = Image.createImage("/pierna_derecha.png");
	} catch (Exception ex) {
	  System.err.println("error: " + ex);
	}
		layout();
  }

  /**
   * Places the right-hand panel. Each label is centred in a 76 px column starting at x 165, so its
   * centre sits at x 203; for example, a label 30 px wide gets x 165 + 38 - 15 = 188. This reads
   * owner.fuente, so owner must be set first.
   */
  private void layout() {
	System.out.println("calcula1");
	// Height of one text line for size argument 2, the argument every measure and draw call in
	// this class uses. It spaces each label from its value.
	int lineHeight = owner.fuente.getLineHeight(2);
	System.out.println("calcula2");
	letterX = 165 + (38 - (BitmapFont.measureWidth(2,"LETTER") >> 1));
	wrongLabelX = 165 + (38 - (BitmapFont.measureWidth(2,"WRONG") >> 1));
	pointsLabelX = 165 + (38 - (BitmapFont.measureWidth(2,"POINTS") >> 1));
	// Example with a 12 px line: LETTER at 28 and its letter at 40; WRONG at 104 with its two
	// lines at 116 and 128; POINTS at 104 + 83 = 187 and the score at 199.
	letterY = 28;
	currentLetterY = letterY + lineHeight;
		wrongLabelY = letterY + 76;
		wrongGuessesY = wrongLabelY + lineHeight;
		extraWrongGuessesY = wrongGuessesY + lineHeight;
		pointsLabelY = wrongLabelY + 76 + 7;
		pointsY = pointsLabelY + lineHeight;
		// Face window used by the end-of-round animation in paint.
		faceX = 40;
		faceY = 173;
  }

  /**
   * Starts a round. It resets every per-round field, picks and masks a word for topic, takes score
   * as the running points, and replaces the stored owner.
   */
  public final void startGame(int topic, int score, ahorcado owner) {
	// A fresh list of the 26 letters, so letters removed in the last round come back.
	letters = new Vector();
		for (char character = 'A'; character <= 'Z'; character++) {
	  letters.addElement(String.valueOf(character));
	}
	currentLetter = "A";
	errorCount = 0;
	wrongGuesses = "";
	extraWrongGuesses = "";
	message = "";
	gameState = 0;
	this.owner = owner;
		// Resetting faceFrame to 0 lets the end animation play again when this round is won or
		// lost.
		faceFrame = 0;
	setFullScreenMode(true);
		topicIndex = topic;
	points = score;
	// pickWord also sets category. For a topic outside 0 to 5 the word is empty, so the first FIRE
	// finds no unsolved position and wins.
	secretWord = pickWord(topicIndex);
		shownChars = new char[secretWord.length()];
	secretChars = secretWord.toCharArray();
	// Spaces are revealed up front so they count as solved; for example "ABC DE" starts as "---
	// --".
	for (int index = 0; index < secretWord.length(); index++) {
	   if (secretChars[index] == ' ')	 shownChars[index] = ' ';
	   else	shownChars[index] = '-';
	}
	// The word line sits one line height plus 15 px above the bottom; with a 12 px line that is
	// 320 - 27 = 293.
	wordY = screenHeight - (owner.fuente.getLineHeight(2) + 5 + 10);
	// Centres the masked text on x 120; a word 90 px wide starts at 120 - 45 = 75.
	wordX = 120 - (BitmapFont.measureWidth(2,new String(shownChars)) >> 1);
  }

  /**
   * Returns a random entry and sets category to match it. Each call makes a new Random, and
   * Math.abs(nextInt()) modulo a count picks first the subtopic and then the index in that list.
   */
  private String pickWord(int topic) {
	Random random = new Random();
	String result = "";
	switch (topic) {
	  case 0: {
		int subTopic;
		// Topic 0 has six lists, so the subtopic is 0 to 5.
		subTopic = Math.abs(random.nextInt()) % 6;
		if (subTopic == 0) {
		  int wordIndex = Math.abs(random.nextInt()) % movieTitles.length;
		  result = movieTitles[wordIndex];
		  category = "CINEMA->FILM";
		} else if (subTopic == 1) {
		  int wordIndex = Math.abs(random.nextInt()) % tvSeriesTitles.length;
		  result = tvSeriesTitles[wordIndex];
		  category = "TV->SERIES";
		} else if (subTopic == 2) {
		  int wordIndex = Math.abs(random.nextInt()) % actorNames.length;
		  result = actorNames[wordIndex];
		  category = "CINEMA,TV->ACTOR";
		} else if (subTopic == 3) {
		  int wordIndex = Math.abs(random.nextInt()) % actressNames.length;
		  result = actressNames[wordIndex];
		  category = "CINEMA,TV->ACTRESS";
		} else if (subTopic == 4) {
		  int wordIndex = Math.abs(random.nextInt()) % directorNames.length;
		  result = directorNames[wordIndex];
		  category = "CINEMA,TV->DIRECTOR";
		} else if (subTopic == 5) {
		  int wordIndex = Math.abs(random.nextInt()) % filmTerms.length;
		  result = filmTerms[wordIndex];
		  category = "CINEMA,TV->VARIOUS";
		}
	  }
	  break;
	  case 1: {
		int subTopic;
		// Topic 1 has five lists, so the subtopic is 0 to 4.
		subTopic = Math.abs(random.nextInt()) % 5;
		if (subTopic == 0) {
		  int wordIndex = Math.abs(random.nextInt()) % countryNames.length;
		  result = countryNames[wordIndex];
		  category = "GEOGRAFY->COUNTRY";
		} else if (subTopic == 1) {
		  int wordIndex = Math.abs(random.nextInt()) % capitalNames.length;
		  result = capitalNames[wordIndex];
		  category = "GEOGRAFY->CAPITAL";
		} else if (subTopic == 2) {
		  int wordIndex = Math.abs(random.nextInt()) % riverNames.length;
		  result = riverNames[wordIndex];
		  category = "GEOGRAFY->RIVER";
		} else if (subTopic == 3) {
		  int wordIndex = Math.abs(random.nextInt()) % mountainNames.length;
		  result = mountainNames[wordIndex];
		  category = "GEOGRAFY->MOUNTAIN";
		} else if (subTopic == 4) {
		  int wordIndex = Math.abs(random.nextInt()) % landformNames.length;
		  result = landformNames[wordIndex];
		  category = "GEOGRAFY->VARIOUS";
		}
	  }
	  break;
	  case 2: {
		int subTopic;
		// Topics 2 and 3 have three lists each.
		subTopic = Math.abs(random.nextInt()) % 3;
		if (subTopic == 0) {
		  int wordIndex = Math.abs(random.nextInt()) % historyEvents.length;
		  result = historyEvents[wordIndex];
		  category = "HISTORY->FACT";
		} else if (subTopic == 1) {
		  int wordIndex = Math.abs(random.nextInt()) % historyPeople.length;
		  result = historyPeople[wordIndex];
		  category = "HISTORY->PERSON";
		} else if (subTopic == 2) {
		  int wordIndex = Math.abs(random.nextInt()) % inventionNames.length;
		  result = inventionNames[wordIndex];
		  category = "HISTORY->INVENTION";
		}
	  }
	  break;
	  case 3: {
		int subTopic;
		subTopic = Math.abs(random.nextInt()) % 3;
		if (subTopic == 0) {
		  int wordIndex = Math.abs(random.nextInt()) % sportsmenNames.length;
		  result = sportsmenNames[wordIndex];
		  category = "SPORTS->SPORTSMAN";
		} else if (subTopic == 1) {
		  int wordIndex = Math.abs(random.nextInt()) % sportNames.length;
		  result = sportNames[wordIndex];
		  category = "SPORTS->SPORT";
		} else if (subTopic == 2) {
		  int wordIndex = Math.abs(random.nextInt()) % sportsTerms.length;
		  result = sportsTerms[wordIndex];
		  category = "SPORTS->VARIOUS";
		}
	  }
	  break;
	  case 4: {
		int subTopic;
		// Topic 4 mixes art and literature lists across six subtopics.
		subTopic = Math.abs(random.nextInt()) % 6;
		if (subTopic == 0) {
		  int wordIndex = Math.abs(random.nextInt()) % painterNames.length;
		  result = painterNames[wordIndex];
		  category = "ART->PAINTER";
		} else if (subTopic == 1) {
		  int wordIndex = Math.abs(random.nextInt()) % paintingTitles.length;
		  result = paintingTitles[wordIndex];
		  category = "ART->PAINT";
		} else if (subTopic == 2) {
		  int wordIndex = Math.abs(random.nextInt()) % writerNames.length;
		  result = writerNames[wordIndex];
		  category = "LITER.->WRITER";
		} else if (subTopic == 3) {
		  int wordIndex = Math.abs(random.nextInt()) % bookTitles.length;
		  result = bookTitles[wordIndex];
		  category = "LITER.->BOOK";
		} else if (subTopic == 4) {
		  int wordIndex = Math.abs(random.nextInt()) % sculptorNames.length;
		  result = sculptorNames[wordIndex];
		  category = "ART->SCULPTOR";
		} else if (subTopic == 5) {
		  int wordIndex = Math.abs(random.nextInt()) % sculptureTitles.length;
		  result = sculptureTitles[wordIndex];
		  category = "ART->SCULPTURE";
		}
	  }
	  break;
	  case 5: {
		// Draws topic 0 to 4 and recurses, so the inner call picks the word and sets category. The
		// parameter is reused as the local for the new topic.
		int randomTopic = Math.abs(random.nextInt());
		topic = randomTopic % 5;
		result = pickWord(topic);
	  }
	  break;
	  // Any other topic leaves result empty and category unchanged.
	  default:
		break;
	}
	return result;
  }

  /**
   * Any key stops the music when owner.soni is set. Arrow keys move the cursor through the letters
   * not yet tried, wrapping at both ends. FIRE guesses, starts the next round after a win, or
   * hands over to owner.formRecord after a loss.
   */
  public final void keyPressed(int key) {
	if (owner.soni )
	  owner.mus.stop();   
	// getGameAction maps the device key to a game action, so the arrow and FIRE branches work
	// whichever physical keys a device uses for them.
	int currentKey = getGameAction(key);
		// Read before any change. The FIRE branch reuses this old index after guessLetter has
		// shrunk the list.
		int index = letters.indexOf(currentLetter);
	switch (currentKey) {
	  case Canvas.RIGHT:
		// RIGHT and UP step forward and wrap from the last untried letter to the first. LEFT and
		// DOWN step back and wrap the other way.
		if (index == letters.size() - 1)
		  currentLetter = (String)letters.firstElement();
		else
		  currentLetter = (String)letters.elementAt(index + 1);
		// Only a 30x30 area starting at the LETTER label is repainted, not the whole screen.
		repaint(letterX,letterY, 30, 30);
		break;
	  case Canvas.LEFT:
		// index <= 0 also covers -1, which indexOf returns when currentLetter is not in the list.
		if (index <= 0)
		  currentLetter = (String)letters.lastElement();
		else
		  currentLetter = (String)letters.elementAt(index - 1);
		repaint(letterX,letterY, 30, 30);
		break;
	  case Canvas.UP:
		if (index == letters.size() - 1)
		  currentLetter = (String)letters.firstElement();
		else
		  currentLetter = (String)letters.elementAt(index + 1);
		repaint(letterX,letterY, 30, 30);
		break;
	  case Canvas.DOWN:
		if (index <= 0)
		  currentLetter = (String)letters.lastElement();
		else
		  currentLetter = (String)letters.elementAt(index - 1);
		repaint(letterX,letterY, 30, 30);
		break;
	  case Canvas.FIRE:
		if (gameState == 0) {
		  // guessLetter removes the guessed letter, so index - 1 now names the letter before it.
		  // Guessing "C" at index 2 moves the cursor to "B", and guessing "A" at index 0 wraps to
		  // the last untried letter.
		  guessLetter();
		  if (index <= 0)
			currentLetter = (String)letters.lastElement();
		  else
			currentLetter = (String)letters.elementAt(index - 1);
		} else if (gameState == 1) {
		   
			// Stops owner.mus without checking owner.soni, then starts the next round with the
			// same topic and the points earned so far.
			owner.mus.stop();
		   startGame(topicIndex,points,owner);

		} else if (gameState == 2) {
		   
			 // After a loss, FIRE plays a tune when owner.soni is set and then calls
			 // owner.formRecord.
			 if(owner.soni)   owner.mus.play("CANCAN2.MID");
			 owner.formRecord();

		}
		// A full repaint lets the word, counters, figure and face show the new state.
		repaint();
		break;
	  default:
		break;
	} 
  }

  /**
   * Applies currentLetter to the word: it reveals each match, then settles win, miss or hit,
   * updates points and message, and removes the letter from letters last.
   */
  private void guessLetter() {
	 
	int correctGuess = 0;
	Random random = new Random();
	// Every matching position is revealed, so a letter that appears twice costs one guess.
	for (int index = 0;index < secretChars.length;index++) {
	  if (currentLetter.charAt(0) == secretChars[index]) {
		shownChars[index] = currentLetter.charAt(0);
		correctGuess = 1;
	  }
	}
	  // Re-centres only after a hit, because a miss leaves shownChars unchanged.
	  if ( correctGuess!=0) {
	wordX = 120 - (BitmapFont.measureWidth(2,new String(shownChars)) >> 1);
	}
	boolean finished = true;
	int position = 0;
	// Stops at the first unsolved position; finished stays true only when every position matches.
	while (finished && position < secretChars.length) {
	  finished = secretChars[position] == shownChars[position];
	  position++;
	}
	// A finishing hit adds 60 once, in this branch only; the plain-hit branch below does not also
	// run.
	if (finished) {
	  gameState = 1;
	  points += 60;
	  message = "YOU WIN!!!";
	  if (owner.soni)
		owner.mus.play("/ACIERTO.MID");
	} else if ( correctGuess==0) {
	  errorCount++;
	  // Misses 1 and 2 append the letter and '-', and miss 3 appends the bare letter, closing
	  // "B-K-Q". Misses 4 to 6 fill extraWrongGuesses the same way.
	  if (errorCount < 3) {
		wrongGuesses = wrongGuesses + currentLetter + "-";
	  } else if (errorCount == 3) {
		wrongGuesses = wrongGuesses + currentLetter;
	  } else if (errorCount < 6) {
		extraWrongGuesses = extraWrongGuesses + currentLetter + "-";
	  } else {
		extraWrongGuesses = extraWrongGuesses + currentLetter;
	  }
	  int badGuess = Math.abs(random.nextInt()) % loseMessages.length;
	  message = loseMessages[badGuess];
	  if (owner.soni)
	    owner.mus.play("/FALLO.MID");
	  // Each miss costs 10, including the sixth.
	  points -= 10;
	  // The sixth miss ends the round, and the lose text replaces the random remark just set.
	  if (errorCount == 6) {
		gameState = 2;
		message = "YOU LOSE!!!";
		if (owner.soni)
		   owner.mus.play("/FALLO.MID");
	  }
	} else {
	  int goodGuess = Math.abs(random.nextInt()) % winMessages.length;
	  message = winMessages[goodGuess];
	  points += 60;
	  if (owner.soni)
		owner.mus.play("/ACIERTO.MID");
	}
	// Removed after scoring so the letter cannot be picked again this round. keyPressed then moves
	// the cursor using the index it read before this call.
	letters.removeElement(currentLetter);
  }

  /**
   * Draws the text layer over the background and figure: category, panel labels and values, the
   * message and the masked word. Every call passes 2 as the last argument, the same value layout
   * and startGame give to getLineHeight and measureWidth.
   */
  private void drawScene(Graphics gcanv, String shownWord) {

	gcanv.setColor(241, 243, 241);
	gcanv.setFont(smallFont);
	// Category at the top-left corner, (2, 3).
	owner.fuente.drawString(category, 2, 3, gcanv, 2);
	gcanv.setFont(smallFont);
	gcanv.setColor(250, 250, 250);
	owner.fuente.drawString("LETTER", letterX, letterY , gcanv, 2);
	owner.fuente.drawString("WRONG", wrongLabelX, wrongLabelY , gcanv, 2);
	owner.fuente.drawString("POINTS", pointsLabelX, pointsLabelY , gcanv, 2);
	owner.fuente.drawString(wrongGuesses, wrongLabelX, wrongGuessesY , gcanv, 2);
	owner.fuente.drawString(extraWrongGuesses, wrongLabelX, extraWrongGuessesY , gcanv, 2);
	gcanv.setFont(largeBoldFont);
	owner.fuente.drawString(currentLetter, letterX, currentLetterY , gcanv, 2);
	gcanv.setFont(mediumBoldFont);
	owner.fuente.drawString(Integer.toString(points), pointsLabelX, pointsY , gcanv, 2);
	gcanv.setFont(smallItalicFont);
	// The message sits under the face window at y 250, aligned with its left edge.
	owner.fuente.drawString(message, faceX, 250 , gcanv,2);
	gcanv.setFont(mediumFont);
	owner.fuente.drawString(shownWord, wordX, wordY , gcanv, 2);
  }

  /**
   * Paints the background and the figure for errorCount and, once the round is over, one step of
   * the face animation. drawScene adds the text layer unless the animation has reached its last
   * step.
   */
  public final void paint(Graphics gcanv) {
	// shownChars comes from startGame, which must have run before the first paint.
	String shownWord = new String(shownChars);
		// The brown fill covers the whole 240x320 area before the background image is drawn on
		// top.
		gcanv.setColor(117, 69, 44);
	gcanv.fillRect(0,0,screenWidth,screenHeight);
	gcanv.drawImage(backgroundImage, 0, 0, Graphics.LEFT | Graphics.TOP);
	// Nested checks draw the body parts cumulatively: 1 miss draws the head, 2 the torso, 3 the
	// left arm, 4 the right arm, 5 the left leg and 6 the right leg.
	if (errorCount > 0) {
	  gcanv.drawImage(headImage,51,48,Graphics.LEFT | Graphics.TOP);
	  if (errorCount > 1) {
		gcanv.drawImage(torsoImage,47,78,Graphics.LEFT | Graphics.TOP);
		if (errorCount > 2) {
		  gcanv.drawImage(leftArmImage,4, 78,Graphics.LEFT | Graphics.TOP);
		  if (errorCount > 3) {
			gcanv.drawImage(rightArmImage,76,78,Graphics.LEFT | Graphics.TOP);
			if (errorCount > 4) {
			  gcanv.drawImage(leftLegImage,46, 122,Graphics.LEFT | Graphics.TOP);
			  if (errorCount > 5) {
				gcanv.drawImage(rightLegImage,61, 122,Graphics.LEFT | Graphics.TOP);
			  }
			}
		  }
		}
	  }
	}
	if (gameState > 0) {
	  // A load failure is ignored, which leaves facesImage null.
	  if (facesImage == null) {
		try {
		  facesImage =  Image.createImage("/CARAS.png");
		} catch (Exception exception) {}
	  }
	  // step through the 73x77 frames of the faces strip
	  if (faceFrame == 0) {
		// Frames sit one above the next in the strip, 77 px apart. Clipping to the window and
		// shifting the image up by k * 77 shows frame k; for example, faceY - 154 shows frame 2.
		gcanv.setClip(faceX,faceY,73,77);
		gcanv.drawImage(facesImage, faceX, faceY,Graphics.LEFT | Graphics.TOP);
		// Restores the clip so drawScene below can draw across the whole screen.
		gcanv.setClip(0, 0, screenWidth, screenHeight);
		faceFrame++;
		// Asking for a repaint of the face window from inside paint chains the next step; no timer
		// drives the animation.
		repaint(faceX,faceY, 73, 77);
	  } else if (faceFrame == 1) {
		try {
		  // The 200 ms sleep inside paint paces the frames.
		  Thread.sleep(200);
		} catch (Exception exception) {}
		gcanv.setClip(faceX,faceY,73,77);
		gcanv.drawImage(facesImage, faceX, faceY - 77,Graphics.LEFT | Graphics.TOP);
		faceFrame++;
		repaint(faceX,faceY, 73, 77);
	  } else if (faceFrame == 2) {
		gcanv.setClip(faceX,faceY,73,77);
		// The third step depends on the outcome: a loss shows frame 2 after a pause, and a win
		// shows frame 1 again.
		if (gameState == 2) {
		  try {
			Thread.sleep(200);
		  } catch (Exception exception) {}
		  gcanv.drawImage(facesImage, faceX, faceY - 154,Graphics.LEFT | Graphics.TOP);
		} else {
		  gcanv.drawImage(facesImage, faceX, faceY - 77,Graphics.LEFT | Graphics.TOP);
		}
		faceFrame++;
		repaint();
	  } else {
		// This last step draws the message itself because it returns before drawScene. A loss ends
		// on frame 4 (offset 308) and a win on frame 3 (offset 231).
		gcanv.setColor(250, 250, 250);
		gcanv.setFont(smallItalicFont);
			owner.fuente.drawString(message, faceX, 250, gcanv, 2);
		gcanv.setClip(faceX,faceY,73,77);
		try {
		  Thread.sleep(200);
		} catch (Exception exception) {}
		if (gameState == 2)
		  gcanv.drawImage(facesImage, faceX, faceY - 308,Graphics.LEFT | Graphics.TOP);
		else
		  gcanv.drawImage(facesImage, faceX, faceY - 231,Graphics.LEFT | Graphics.TOP);
		// -1 matches none of the earlier branches, so any later paint in this round repeats this
		// step. No repaint is requested here, so the chain of steps ends.
		faceFrame = -1;
			return;
	  }
	}
	// Runs for every step except the last, so the text stays over the figure during play and
	// during the early animation steps.
	drawScene(gcanv,shownWord);
  } 
}

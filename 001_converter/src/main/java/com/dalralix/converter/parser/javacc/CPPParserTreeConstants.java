/*
 * Assigns each node kind of a C++-style parse tree a fixed int id from 0 to 187, and keeps in
 * jjtNodeName a display name for every id. The ids run without gaps in declaration order, and each
 * id equals the index of its name in the array, so jjtNodeName[JJTDECLARATION] gives
 * "Declaration". The interface holds no behaviour, and classes reach the ids either by
 * implementing it or by qualifying them with the interface name.
 */
package com.dalralix.converter.parser.javacc;

/**
 * Fields declared in an interface are implicitly static and final, so each id is a compile-time
 * constant that the Java compiler copies into every class that uses it. After a renumbering, each
 * such class must be recompiled, or it keeps the old value.
 */
public interface CPPParserTreeConstants
{
  /**
   * Adding a kind in the middle shifts every later id by one. The matching string must then go in
   * at the same position in jjtNodeName, or every name from that point on is reported for the
   * wrong id.
   */
  public int JJTTRANSLATIONUNIT = 0;
  /**
   * Its name is the lowercase "void", unlike the keyword kind JJTVOIDKEYWORD at 156, whose name is
   * "VoidKeyword". Code that compares names must tell the two apart.
   */
  public int JJTVOID = 1;
  public int JJTFUNCTIONDEFINITION = 2;
  public int JJTLINKAGESPEC = 3;
  public int JJTDECLARATION = 4;
  public int JJTDECLARATIONCOUNTER = 5;
  public int JJTDECLARATIONSPEC = 6;
  public int JJTTYPESPECIFIER = 7;
  public int JJTSIMPLETYPE = 8;
  public int JJTQUALIFIEDID = 9;
  public int JJTTYPEMODIFIER = 10;
  public int JJTTYPEQUALIFIER = 11;
  public int JJTSTORAGECLASS = 12;
  public int JJTBUILTINTYPE = 13;
  public int JJTINITDECLARATORLIST = 14;
  public int JJTINITDECLARATOR = 15;
  public int JJTCLASSHEAD = 16;
  public int JJTCLASS = 17;
  public int JJTBASESPECIFIER = 18;
  public int JJTACCESSSPECIFIER = 19;
  public int JJTMEMBERDECLARATION = 20;
  public int JJTCONVERSIONFUNCTION = 21;
  public int JJTENUMDEFINITION = 22;
  public int JJTENUMERATORLIST = 23;
  public int JJTENUMERATOR = 24;
  public int JJTPTROPERATOR = 25;
  public int JJTCVQUALIFIERS = 26;
  public int JJTDECLARATOR = 27;
  public int JJTDESTRUCTORDEFINITION = 28;
  public int JJTCONSTRUCTORDEFINITION = 29;
  public int JJTCONSTRUCTORDECLARATOR = 30;
  public int JJTCONSTRUCTORINITIALIZER = 31;
  public int JJTSUPERCLASSINITIALIZER = 32;
  public int JJTDESTRUCTORDECLARATOR = 33;
  public int JJTPARAMETERLIST = 34;
  public int JJTPARAMETERDECLARATION = 35;
  /**
   * Ids 36 to 46 cover the statement forms: the statement list, then labeled, compound, selection,
   * iteration and jump statements, then try blocks, handlers, exception declarations and throw
   * statements.
   */
  public int JJTSTATEMENTLIST = 36;
  public int JJTSTATEMENT = 37;
  public int JJTLABELEDSTATEMENT = 38;
  public int JJTCOMPOUNDSTATEMENT = 39;
  public int JJTSELECTIONSTATEMENT = 40;
  public int JJTITERATIONSTATEMENT = 41;
  public int JJTJUMPSTATEMENT = 42;
  public int JJTTRYBLOCK = 43;
  public int JJTHANDLER = 44;
  public int JJTEXCEPTIONDECLARATION = 45;
  public int JJTTHROWSTATEMENT = 46;
  /**
   * Ids 47 to 57 name expression nodes. Casts are split into OldCastType (51) and CPPCastType
   * (52), and the four named cast keywords get their own ids from 163 to 166.
   */
  public int JJTEXPRESSION = 47;
  public int JJTASSIGNMENTEXPRESSION = 48;
  public int JJTCONSTANTEXPRESSION = 49;
  public int JJTCASTEXPRESSION = 50;
  public int JJTOLDCASTTYPE = 51;
  public int JJTCPPCASTTYPE = 52;
  public int JJTNEWEXPRESSION = 53;
  public int JJTDELETEEXPRESSION = 54;
  public int JJTUNARYOPERATOR = 55;
  public int JJTEXPRESSIONLIST = 56;
  public int JJTCONSTANT = 57;
  public int JJTOPERATOR = 58;
  /**
   * This is the last of the construct kinds. From 60 on, each id names a single punctuation mark,
   * operator, keyword, identifier or literal.
   */
  public int JJTEXCEPTIONSPECIFIER = 59;
  /**
   * Brackets come in open and close pairs with adjacent ids, the open one even and the close one
   * odd: 60 and 61, 62 and 63, 64 and 65.
   */
  public int JJTLCURLYBRACE = 60;
  public int JJTRCURLYBRACE = 61;
  public int JJTLSQUAREBRACKET = 62;
  public int JJTRSQUAREBRACKET = 63;
  public int JJTLPARENTHESIS = 64;
  public int JJTRPARENTHESIS = 65;
  public int JJTSCOPE = 66;
  public int JJTCOLON = 67;
  public int JJTSEMICOLON = 68;
  public int JJTCOMMA = 69;
  public int JJTQUESTIONMARK = 70;
  public int JJTELLIPSIS = 71;
  /**
   * Plain assignment is 72, and the ten compound assignment operators follow at 73 to 82. A range
   * check from 72 to 82 therefore covers every assignment operator and nothing else.
   */
  public int JJTASSIGNEQUAL = 72;
  public int JJTTIMESEQUAL = 73;
  public int JJTDIVIDEEQUAL = 74;
  public int JJTMODEQUAL = 75;
  public int JJTPLUSEQUAL = 76;
  public int JJTMINUSEQUAL = 77;
  public int JJTSHIFTLEFTEQUAL = 78;
  public int JJTSHIFTRIGHTEQUAL = 79;
  public int JJTBITWISEANDEQUAL = 80;
  public int JJTBITWISEXOREQUAL = 81;
  public int JJTBITWISEOREQUAL = 82;
  /**
   * Ids 83 to 100 hold operator symbols in this order: logical, bitwise, equality, relational,
   * shift, additive, then multiplicative, ending with Mod at 100.
   */
  public int JJTOR = 83;
  public int JJTAND = 84;
  public int JJTBITWISEOR = 85;
  public int JJTBITWISEXOR = 86;
  public int JJTAMPERSAND = 87;
  public int JJTEQUAL = 88;
  public int JJTNOTEQUAL = 89;
  public int JJTLESSTHAN = 90;
  public int JJTGREATERTHAN = 91;
  public int JJTLESSTHANOREQUALTO = 92;
  public int JJTGREATERTHANOREQUALTO = 93;
  public int JJTSHIFTLEFT = 94;
  public int JJTSHIFTRIGHT = 95;
  public int JJTPLUS = 96;
  public int JJTMINUS = 97;
  public int JJTSTAR = 98;
  public int JJTDIVIDE = 99;
  public int JJTMOD = 100;
  /**
   * Ids 101 to 104 are increment, decrement, tilde and not, and 105 to 108 are the member-access
   * forms dot, pointer-to, dot-star and arrow-star.
   */
  public int JJTPLUSPLUS = 101;
  public int JJTMINUSMINUS = 102;
  public int JJTTILDE = 103;
  public int JJTNOT = 104;
  public int JJTDOT = 105;
  public int JJTPOINTERTO = 106;
  public int JJTDOTSTAR = 107;
  public int JJTARROWSTAR = 108;
  /**
   * Keyword kinds run from 109 to 161, and each of their names ends in "Keyword". Throw at 162
   * breaks that pattern, and the four cast keywords at 163 to 166 resume it.
   */
  public int JJTAUTOKEYWORD = 109;
  public int JJTBREAKKEYWORD = 110;
  public int JJTCASEKEYWORD = 111;
  public int JJTCATCHKEYWORD = 112;
  public int JJTCHARKEYWORD = 113;
  public int JJTCONSTKEYWORD = 114;
  public int JJTCONTINUEKEYWORD = 115;
  public int JJTDEFAULTKEYWORD = 116;
  public int JJTDELETEKEYWORD = 117;
  public int JJTDOKEYWORD = 118;
  public int JJTDOUBLEKEYWORD = 119;
  public int JJTELSEKEYWORD = 120;
  public int JJTENUMKEYWORD = 121;
  public int JJTEXTERNKEYWORD = 122;
  public int JJTINPUTKEYWORD = 123;
  public int JJTFINALLYKEYWORD = 124;
  public int JJTFLOATKEYWORD = 125;
  public int JJTFORKEYWORD = 126;
  public int JJTFRIENDKEYWORD = 127;
  public int JJTGOTOKEYWORD = 128;
  public int JJTIFKEYWORD = 129;
  public int JJTINLINEKEYWORD = 130;
  public int JJTINTKEYWORD = 131;
  public int JJTLONGKEYWORD = 132;
  public int JJTNEWKEYWORD = 133;
  public int JJTPRIVATEKEYWORD = 134;
  public int JJTPROTECTEDKEYWORD = 135;
  public int JJTPUBLICKEYWORD = 136;
  public int JJTREDECLAREDKEYWORD = 137;
  public int JJTREGISTERKEYWORD = 138;
  public int JJTRETURNKEYWORD = 139;
  /**
   * BoolKeyword (140) and BooleanKeyword (141) are two distinct ids, so a test against one of them
   * does not match the other.
   */
  public int JJTBOOLKEYWORD = 140;
  public int JJTBOOLEANKEYWORD = 141;
  public int JJTSHORTKEYWORD = 142;
  public int JJTSIGNEDKEYWORD = 143;
  public int JJTSIZEOFKEYWORD = 144;
  public int JJTSTATICKEYWORD = 145;
  public int JJTSTRUCTKEYWORD = 146;
  public int JJTCLASSKEYWORD = 147;
  public int JJTSWITCHKEYWORD = 148;
  public int JJTTEMPLATEKEYWORD = 149;
  public int JJTTHISKEYWORD = 150;
  public int JJTTRYKEYWORD = 151;
  public int JJTTYPEDEFKEYWORD = 152;
  public int JJTUNIONKEYWORD = 153;
  public int JJTUNSIGNEDKEYWORD = 154;
  public int JJTVIRTUALKEYWORD = 155;
  public int JJTVOIDKEYWORD = 156;
  public int JJTVOLATILEKEYWORD = 157;
  public int JJTWHILEKEYWORD = 158;
  public int JJTOPERATORKEYWORD = 159;
  public int JJTTRUEKEYWORD = 160;
  public int JJTFALSEKEYWORD = 161;
  public int JJTTHROW = 162;
  public int JJTSTATICCASTKEYWORD = 163;
  public int JJTDYNAMICCASTKEYWORD = 164;
  public int JJTCONSTCASTKEYWORD = 165;
  public int JJTREINTERPRETCASTKEYWORD = 166;
  public int JJTID = 167;
  public int JJTDOTID = 168;
  /**
   * Literal kinds start here with character and string constants. Integer forms follow, grouped by
   * radix, each radix in the order int, long, unsigned int, unsigned long.
   */
  public int JJTCHARASTERCONSTANT = 169;
  public int JJTSTRINGCONSTANT = 170;
  public int JJTOCTALINT = 171;
  public int JJTOCTALLONG = 172;
  public int JJTUNSIGNEDOCTALINT = 173;
  public int JJTUNSIGNEDOCTALLONG = 174;
  /**
   * Only the decimal group has a fifth kind, ZeroDecimalInt, placed before DecimalInt. The decimal
   * ids therefore span 175 to 179, while octal spans 171 to 174 and hexadecimal 180 to 183.
   */
  public int JJTZERODECIMALINT = 175;
  public int JJTDECIMALINT = 176;
  public int JJTDECIMALLONG = 177;
  public int JJTUNSIGNEDDECIMALINT = 178;
  public int JJTUNSIGNEDDECIMALLONG = 179;
  public int JJTHEXADECIMALINT = 180;
  public int JJTHEXADECIMALLONG = 181;
  public int JJTUNSIGNEDHEXADECIMALINT = 182;
  public int JJTUNSIGNEDHEXADECIMALLONG = 183;
  /**
   * FloatOne and FloatTwo are the two floating literal kinds and close the literal range at 185.
   */
  public int JJTFLOATONE = 184;
  public int JJTFLOATTWO = 185;
  /**
   * The last two ids, 186 and 187, belong to DatetimeInitializer and ColorInitializer, after all
   * punctuation, keyword and literal kinds.
   */
  public int JJTDATETIMEINITIALIZER = 186;
  public int JJTCOLORINITIALIZER = 187;

  /**
   * Holds exactly one string per id, in id order: 188 entries for ids 0 to 187, so
   * jjtNodeName[187] is "ColorInitializer". Using an id outside that range as an index throws
   * ArrayIndexOutOfBoundsException, and the comma after the last string is legal Java that adds no
   * element.
   */
  public String[] jjtNodeName = {
    "TranslationUnit",
    "void",
    "FunctionDefinition",
    "LinkageSpec",
    "Declaration",
    "DeclarationCounter",
    "DeclarationSpec",
    "TypeSpecifier",
    "SimpleType",
    "QualifiedId",
    "TypeModifier",
    "TypeQualifier",
    "StorageClass",
    "BuiltInType",
    "InitDeclaratorList",
    "InitDeclarator",
    "ClassHead",
    "Class",
    "BaseSpecifier",
    "AccessSpecifier",
    "MemberDeclaration",
    "ConversionFunction",
    "EnumDefinition",
    "EnumeratorList",
    "Enumerator",
    "PtrOperator",
    "CVQualifiers",
    "Declarator",
    "DestructorDefinition",
    "ConstructorDefinition",
    "ConstructorDeclarator",
    "ConstructorInitializer",
    "SuperClassInitializer",
    "DestructorDeclarator",
    "ParameterList",
    "ParameterDeclaration",
    "StatementList",
    "Statement",
    "LabeledStatement",
    "CompoundStatement",
    "SelectionStatement",
    "IterationStatement",
    "JumpStatement",
    "TryBlock",
    "Handler",
    "ExceptionDeclaration",
    "ThrowStatement",
    "Expression",
    "AssignmentExpression",
    "ConstantExpression",
    "CastExpression",
    "OldCastType",
    "CPPCastType",
    "NewExpression",
    "DeleteExpression",
    "UnaryOperator",
    "ExpressionList",
    "Constant",
    "Operator",
    "ExceptionSpecifier",
    "LCurlyBrace",
    "RCurlyBrace",
    "LSquareBracket",
    "RSquareBracket",
    "LParenthesis",
    "RParenthesis",
    "Scope",
    "Colon",
    "Semicolon",
    "Comma",
    "QuestionMark",
    "Ellipsis",
    "AssignEqual",
    "TimesEqual",
    "DivideEqual",
    "ModEqual",
    "PlusEqual",
    "MinusEqual",
    "ShiftLeftEqual",
    "ShiftRightEqual",
    "BitwiseAndEqual",
    "BitwiseXorEqual",
    "BitwiseOrEqual",
    "Or",
    "And",
    "BitwiseOr",
    "BitwiseXor",
    "Ampersand",
    "Equal",
    "NotEqual",
    "LessThan",
    "GreaterThan",
    "LessThanOrEqualTo",
    "GreaterThanOrEqualTo",
    "ShiftLeft",
    "ShiftRight",
    "Plus",
    "Minus",
    "Star",
    "Divide",
    "Mod",
    "PlusPlus",
    "MinusMinus",
    "Tilde",
    "Not",
    "Dot",
    "PointerTo",
    "DotStar",
    "ArrowStar",
    "AutoKeyword",
    "BreakKeyword",
    "CaseKeyword",
    "CatchKeyword",
    "CharKeyword",
    "ConstKeyword",
    "ContinueKeyword",
    "DefaultKeyword",
    "DeleteKeyword",
    "DoKeyword",
    "DoubleKeyword",
    "ElseKeyword",
    "EnumKeyword",
    "ExternKeyword",
    "InputKeyword",
    "FinallyKeyword",
    "FloatKeyword",
    "ForKeyword",
    "FriendKeyword",
    "GotoKeyword",
    "IfKeyword",
    "InlineKeyword",
    "IntKeyword",
    "LongKeyword",
    "NewKeyword",
    "PrivateKeyword",
    "ProtectedKeyword",
    "PublicKeyword",
    "RedeclaredKeyword",
    "RegisterKeyword",
    "ReturnKeyword",
    "BoolKeyword",
    "BooleanKeyword",
    "ShortKeyword",
    "SignedKeyword",
    "SizeofKeyword",
    "StaticKeyword",
    "StructKeyword",
    "ClassKeyword",
    "SwitchKeyword",
    "TemplateKeyword",
    "ThisKeyword",
    "TryKeyword",
    "TypedefKeyword",
    "UnionKeyword",
    "UnsignedKeyword",
    "VirtualKeyword",
    "VoidKeyword",
    "VolatileKeyword",
    "WhileKeyword",
    "OperatorKeyword",
    "TrueKeyword",
    "FalseKeyword",
    "Throw",
    "StaticCastKeyword",
    "DynamicCastKeyword",
    "ConstCastKeyword",
    "ReinterpretCastKeyword",
    "Id",
    "DotId",
    "CharasterConstant",
    "StringConstant",
    "OctalInt",
    "OctalLong",
    "UnsignedOctalInt",
    "UnsignedOctalLong",
    "ZeroDecimalInt",
    "DecimalInt",
    "DecimalLong",
    "UnsignedDecimalInt",
    "UnsignedDecimalLong",
    "HexadecimalInt",
    "HexadecimalLong",
    "UnsignedHexadecimalInt",
    "UnsignedHexadecimalLong",
    "FloatOne",
    "FloatTwo",
    "DatetimeInitializer",
    "ColorInitializer",
  };
}

/**
 * Each row always holds exactly seven ints: vertex count, material, flags, then four vertex slots.
 * A row of count 3 keeps -1 in its last slot, and a row of count 4 fills all four. Code reading a
 * row should stop after the number of slots given by the count, since -1 used as an index into a
 * Java array throws ArrayIndexOutOfBoundsException.
 */
class CPolyData2 {

// Each row: vertex count, material, flags, then up to four vertex indices (-1 when unused)
public int m_anPolyData[][] =
	{
		{ 4, 3, 0, 0, 1, 3, 2, }, // Side A
		{ 3, 3, 1, 0, 2, 4, -1, }, // Side A Top
		{ 3, 3, 0, 1, 3, 5, -1, }, // Side A Bottom
		{ 4, 44, 0, 2, 3, 7, 6, }, // Side A-B Top Left
		{ 4, 44, 1, 2, 6, 8, 4, }, // Side A-B Top
		{ 4, 44, 0, 3, 7, 9, 5, }, // Side A-B Bottom Left
		{ 4, 7, 1, 6, 7, 9, 8, }, // Side A-B Bottom
		{ 4, 43, 0, 10, 11, 13, 12, }, // Side B-C Top
		{ 3, 42, 1, 12, 13, 14, -1, }, // Side B-C Top Right
		{ 4, 43, 0, 15, 16, 18, 17, }, // Side B-C Bottom
		{ 3, 42, 0, 17, 18, 19, -1, }, // Side B-C Bottom Right
		{ 4, 3, 0, 20, 21, 23, 22, }, // Side C
		{ 3, 3, 1, 20, 22, 24, -1, }, // Side C Top
		{ 3, 3, 0, 21, 23, 25, -1, }, // Side C Bottom
		{ 4, 44, 0, 22, 23, 27, 26, }, // Side C-D Top Left
		{ 4, 44, 1, 22, 26, 28, 24, }, // Side C-D Top
		{ 4, 44, 0, 23, 27, 29, 25, }, // Side C-D Bottom Left
		{ 4, 43, 1, 26, 27, 29, 28, }, // Side C-D Bottom
		{ 4, 3, 0, 30, 31, 33, 32, }, // Side D
		{ 3, 3, 1, 31, 33, 35, -1, }, // Side D Top
		{ 3, 3, 0, 30, 32, 34, -1, }, // Side D Bottom
		{ 4, 44, 0, 32, 33, 37, 36, }, // Side D-A Top Left
		{ 4, 44, 1, 33, 37, 39, 35, }, // Side D-A Top
		{ 4, 44, 0, 32, 36, 38, 34, }, // Side D-A Bottom Left
		{ 4, 43, 0, 36, 37, 39, 38, }, // Side D-A Bottom
		{ 4, 3, 2, 40, 41, 42, 43, }, // Inside Top
		{ 4, 3, 2, 44, 45, 46, 47, }, // Inside Bottom
		{ 4, 3, 10, 48, 49, 50, 51, }, // Outside Top
		{ 4, 3, 10, 52, 53, 54, 55, }, // Outside Bottom
		{ 4, 26, 0, 56, 57, 58, 59, }, // Exterior Pit Right
		{ 4, 28, 16, 60, 61, 62, 63, }, // Interior Pit
		{ 4, 18, 0, 56, 57, 58, 59, }, // Exterior Pit Right
		{ 4, 20, 16, 60, 61, 62, 63, }, // Interior Pit
		{ 3, 8, 2, 85, 86, 87, -1, }, // Starting Pattern Lite
		{ 3, 7, 2, 85, 86, 87, -1, }, // Starting Pattern Gold
		{ 3, 6, 2, 85, 86, 87, -1, }, // Starting Pattern Red

		{ 4, 3, 0, 0, 1, 3, 2, }, // Side A
		{ 3, 3, 1, 0, 2, 4, -1, }, // Side A Top
		{ 3, 3, 0, 1, 3, 5, -1, }, // Side A Bottom
		{ 4, 16, 0, 2, 3, 7, 6, }, // Side A-B Top Left
		{ 4, 16, 1, 2, 6, 8, 4, }, // Side A-B Top
		{ 4, 16, 0, 3, 7, 9, 5, }, // Side A-B Bottom Left
		{ 4, 13, 1, 6, 7, 9, 8, }, // Side A-B Bottom
		{ 4, 15, 0, 10, 11, 13, 12, }, // Side B-C Top
		{ 3, 14, 1, 12, 13, 14, -1, }, // Side B-C Top Right
		{ 4, 15, 0, 15, 16, 18, 17, }, // Side B-C Bottom
		{ 3, 14, 0, 17, 18, 19, -1, }, // Side B-C Bottom Right
		{ 4, 3, 0, 20, 21, 23, 22, }, // Side C
		{ 3, 3, 1, 20, 22, 24, -1, }, // Side C Top
		{ 3, 3, 0, 21, 23, 25, -1, }, // Side C Bottom
		{ 4, 16, 0, 22, 23, 27, 26, }, // Side C-D Top Left
		{ 4, 16, 1, 22, 26, 28, 24, }, // Side C-D Top
		{ 4, 16, 0, 23, 27, 29, 25, }, // Side C-D Bottom Left
		{ 4, 15, 1, 26, 27, 29, 28, }, // Side C-D Bottom
		{ 4, 3, 0, 30, 31, 33, 32, }, // Side D
		{ 3, 3, 1, 31, 33, 35, -1, }, // Side D Top
		{ 3, 3, 0, 30, 32, 34, -1, }, // Side D Bottom
		{ 4, 16, 0, 32, 33, 37, 36, }, // Side D-A Top Left
		{ 4, 16, 1, 33, 37, 39, 35, }, // Side D-A Top
		{ 4, 16, 0, 32, 36, 38, 34, }, // Side D-A Bottom Left
		{ 4, 15, 0, 36, 37, 39, 38, }, // Side D-A Bottom
		{ 4, 3, 2, 40, 41, 42, 43, }, // Inside Top
		{ 4, 3, 2, 44, 45, 46, 47, }, // Inside Bottom
		{ 4, 3, 10, 48, 49, 50, 51, }, // Outside Top
		{ 4, 3, 10, 52, 53, 54, 55, }, // Outside Bottom

	{ 3, 24, 0, 64, 65, 67, -1, }, // Cliff Area
	{ 3, 24, 0, 64, 65, 66, -1, }, // Cliff Area

	{ 4, 32, 0, 65, 71, 72, 66, }, // Inner Top
	{ 4, 32, 0, 65, 67, 69, 71, },
	{ 4, 32, 0, 66, 68, 70, 72, },
	{ 4, 32, 0, 67, 69, 70, 68, }, // Inner Bottom
	{ 4, 32, 0, 71, 69, 70, 72, }, // Wall Notches 4

	{ 3, 4, 2, 73, 74, 75, -1, }, // Top
	{ 3, 4, 2, 76, 77, 78, -1, }, // Top
	{ 3, 4, 6, 79, 80, 81, -1, }, // Top
	{ 3, 4, 2, 82, 83, 84, -1, }, // Top

	{ 3, 24, 0, 64, 67, 68, -1, }, // Base

	{ 3, 15, 16, 546, 547, 548, -1, }, // Dome Top
	{ 3, 52, 16, 546, 548, 549, -1, },
	{ 3, 15, 16, 546, 549, 550, -1, },
	{ 3, 52, 16, 546, 550, 547, -1, }, // Dome Bottom
	{ 3, 56, 0, 551, 552, 553, -1, },
	{ 3, 55, 0, 551, 553, 554, -1, },
	{ 3, 56, 0, 551, 554, 555, -1, },
	{ 3, 55, 0, 551, 555, 552, -1, },
	{ 4, 54, 0, 556, 557, 558, 559, }, // Dome Base
	{ 3, 20, 9, 122, 124, 126, -1, }, // Gem Top
	{ 3, 20, 9, 126, 128, 130, -1, }, 
	{ 3, 20, 9, 130, 132, 134, -1, },
	{ 3, 20, 9, 134, 136, 122, -1, }, 
	{ 3, 4, 2, 112, 113, 115, -1, }, // Gem Bottom
	{ 3, 4, 2, 112, 114, 115, -1, },
	{ 4, 3, 0, 117, 118, 119, 120, }, // Side Top
	{ 4, 3, 0, 121, 122, 124, 123, }, // Side
	{ 4, 3, 0, 123, 124, 126, 125, }, 
	{ 4, 3, 0, 125, 126, 128, 127, },
	{ 4, 3, 0, 127, 128, 130, 129, }, 
	{ 4, 3, 0, 129, 130, 132, 131, }, // Side Bottom
	{ 4, 3, 0, 131, 132, 134, 133, }, 
	{ 4, 3, 0, 133, 134, 136, 135, },
	{ 4, 3, 0, 135, 136, 122, 121, }, 
	{ 4, 19, 8, 122, 126, 130, 134, }, // Gem Softness

	{ 4, 56, 6, 140, 141, 142, 143, }, // Head
	{ 4, 59, 0, 144, 146, 148, 150, }, // Side Tail Top
	{ 4, 59, 9, 146, 147, 149, 148, },
	{ 4, 59, 0, 144, 145, 151, 150, },
	{ 4, 59, 1, 144, 145, 147, 146, }, // Side Tail Bottom
	{ 4, 59, 0, 152, 154, 156, 158, }, // Side Tail Top
	{ 4, 59, 8, 154, 155, 157, 156, },
	{ 4, 59, 1, 152, 153, 159, 158, },
	{ 4, 59, 0, 152, 153, 155, 154, }, // Side Tail bottom

	{ 3, 56, 14, 160, 161, 162, -1, }, // Eye area top
	{ 3, 56, 14, 163, 164, 165, -1, }, // Eye area bottom
	{ 3, 56, 6, 137, 138, 139, -1, }, // Mouth area

	{ 4, 7, 0, 166, 167, 168, 169, }, // Starting Pattern Top
	{ 4, 7, 0, 171, 166, 169, 170, }, // Starting Pattern Bottom 
	{ 3, 7, 0, 172, 166, 171, -1, }, // Starting Pattern Left Partial
	{ 4, 7, 0, 172, 173, 167, 166, }, // Starting Pattern Left 
	{ 3, 7, 0, 173, 174, 167, -1, }, // Starting Pattern Right Top Partial
	{ 4, 7, 0, 167, 174, 175, 168, }, // Starting Pattern Right Bottom

	{ 4, 15, 8, 179, 181, 183, 185, }, // Inner Top
	{ 4, 15, 8, 179, 181, 182, 180, }, 
	{ 4, 15, 9, 179, 185, 186, 180, }, 
	{ 4, 15, 9, 185, 183, 184, 186, },
	{ 4, 15, 8, 181, 183, 184, 182, }, // Inner Bottom
	{ 4, 15, 8, 187, 189, 191, 193, }, // Outer Top
	{ 4, 15, 8, 187, 189, 190, 188, }, 
	{ 4, 15, 9, 187, 193, 194, 188, }, 
	{ 4, 15, 9, 193, 191, 192, 194, },
	{ 4, 15, 8, 189, 191, 192, 190, }, // Outer Bottom
	{ 4, 7, 5, 169, 168, 175, 170, },
	{ 3, 36, 2, 176, 177, 178, -1, }, // Bottom sticky section

	{ 4, 8, 0, 88, 89, 90, 91, }, // Lit up selected Top
	{ 4, 20, 0, 88, 89, 93, 92, }, // Lit up selected Top Left
	{ 3, 3, 0, 89, 93, 94, -1, }, // Lit up selected TopLeft, LeftEdge
	{ 4, 20, 0, 89, 90, 95, 94, }, // Lit up selected TopLeft,Top Edge
	{ 3, 3, 0, 90, 95, 96, -1, }, // Lit up selected Top Right,Top Edge
	{ 4, 20, 0, 91, 90, 96, 97, }, // Lit up selected Top Right
	{ 3, 3, 0, 91, 97, 98, -1, }, // Lit up selected Top Right, Right Edge
	{ 4, 20, 0, 88, 91, 98, 99, }, // Lit up selected Top Left, Right Edge
	{ 3, 3, 0, 88, 92, 99, -1, }, // Lit up selected Top Left, Left Edge
	{ 3, 4, 4, 100, 101, 102, -1, }, // Lit up selected pip topLeft
	{ 3, 4, 4, 103, 104, 105, -1, }, // Lit up selected pip TopRight
	{ 3, 4, 4, 106, 107, 108, -1, }, // Lit up selected pip BottomRight
	{ 3, 4, 4, 109, 110, 111, -1, }, // Lit up selected pip BottomLeft

	{ 3, 44, 0, 64, 65, 67, -1, }, // Cliff Area
	{ 3, 44, 0, 64, 65, 66, -1, }, // Cliff Area

	{ 4, 8, 0, 65, 71, 72, 66, }, // Inner Top
	{ 4, 8, 0, 65, 67, 69, 71, }, 
	{ 4, 8, 0, 66, 68, 70, 72, }, 
	{ 4, 8, 0, 67, 69, 70, 68, }, // Inner Bottom
	{ 4, 8, 0, 71, 69, 70, 72, }, // Wall Notches 4

	{ 3, 4, 2, 73, 74, 75, -1, }, // Top
	{ 3, 4, 2, 76, 77, 78, -1, }, // Top
	{ 3, 4, 6, 79, 80, 81, -1, }, // Top
	{ 3, 4, 2, 82, 83, 84, -1, }, // Top

	{ 3, 44, 0, 64, 67, 68, -1, }, // Base

	{ 3, 52, 0, 64, 65, 67, -1, }, // Cliff Area
	{ 3, 52, 0, 64, 65, 66, -1, }, // Cliff Area
	{ 4, 15, 0, 65, 71, 72, 66, }, // Inner Top
	{ 4, 15, 0, 65, 67, 69, 71, }, 
	{ 4, 15, 0, 66, 68, 70, 72, }, 
	{ 4, 15, 0, 67, 69, 70, 68, }, // Inner Bottom
	{ 4, 15, 0, 71, 69, 70, 72, }, // Wall Notches 4
	{ 3, 3, 2, 73, 74, 75, -1, }, // Top
	{ 3, 3, 2, 76, 77, 78, -1, }, // Top
	{ 3, 3, 6, 79, 80, 81, -1, }, // Top
	{ 3, 3, 2, 82, 83, 84, -1, }, // Top
	{ 3, 52, 0, 64, 67, 68, -1, }, // Base
	{ 4, 18, 32, 195, 196, 204, 203, }, // Side dome Front corner
	{ 4, 18, 32, 196, 197, 205, 204, }, // dome Side Frame Left Left
	{ 4, 18, 32, 197, 198, 206, 205, }, // dome Side Frame Left Left
	{ 4, 18, 32, 198, 199, 207, 206, }, // Side Frame Right Right
	{ 4, 18, 32, 199, 200, 208, 207, }, // Side Frame Right Right
	{ 4, 18, 32, 200, 201, 209, 208, }, // dome Side Frame Right Right
	{ 4, 18, 32, 201, 202, 210, 209, }, // dome Side Frame Right Right
	{ 4, 18, 32, 202, 195, 203, 210, }, // dome Side Frame  Right Right
	{ 3, 20, 32, 211, 203, 204, -1, }, // Gem Top
	{ 3, 20, 32, 211, 204, 205, -1, }, // Gem Top Left Left
	{ 3, 20, 32, 211, 205, 206, -1, }, // Gem Top Left Left
	{ 3, 20, 32, 211, 206, 207, -1, }, // Gem Top Right Right
	{ 3, 20, 32, 211, 207, 208, -1, }, // Gem Top Right Right
	{ 3, 20, 32, 211, 208, 209, -1, }, // Gem Top Right Right
	{ 3, 20, 32, 211, 209, 210, -1, }, // Gem Top Right Right
	{ 3, 20, 32, 211, 210, 203, -1, }, // Gem Top Right Right

	{ 4, 2, 16, 212, 213, 215, 214, }, // Pit Top Left
	{ 4, 1, 17, 212, 214, 244, 242, }, // Pit Top Left Side
	{ 4, 1, 16, 213, 215, 245, 243, }, // Pit Top Right Side
	{ 4, 2, 16, 214, 215, 217, 216, }, // pit
	{ 4, 1, 17, 214, 216, 246, 244, }, // pit left side 
	{ 4, 1, 16, 215, 217, 247, 245, }, // pit right side
	{ 4, 2, 16, 216, 217, 231, 230, }, // pit
	{ 4, 1, 17, 216, 218, 248, 246, }, // pit left side
	{ 4, 1, 17, 220, 230, 260, 250, }, // Pit Mid Top
	{ 4, 1, 16, 217, 219, 249, 247, }, // pit right side
	{ 4, 1, 16, 221, 231, 261, 251, }, // Pit Mid Bottom
	{ 4, 2, 16, 222, 218, 220, 228, }, // Pit Bottom Left Left
	{ 4, 2, 16, 222, 224, 226, 228, }, // Pit Bottom Left Right
	{ 4, 1, 17, 224, 226, 256, 254, }, // Pit Bottom Left Right Face
	{ 4, 1, 17, 226, 228, 258, 256, }, // Pit Bottom Left Right Right
	{ 4, 1, 17, 222, 224, 254, 252, }, // pit Bottom Left Left Face
	{ 4, 1, 17, 228, 220, 250, 258, }, // Pit Bottom Mid Left
	{ 4, 2, 16, 219, 223, 229, 221, }, // Pit Bottom Right Right
	{ 4, 2, 16, 223, 225, 227, 229, }, // Pit Bottom Right Left
	{ 4, 1, 16, 225, 227, 257, 255, }, // Pit Bottom Right Left Face
	{ 4, 1, 16, 227, 229, 259, 257, }, // Pit Bottom Right Left bottom
	{ 4, 1, 16, 223, 225, 255, 253, }, // pit Bottom Right Right Face
	{ 4, 1, 17, 221, 229, 259, 251, }, // Pit Bottom Mid Right
	{ 4, 2, 16, 230, 231, 233, 232, }, // bottom of pit
	{ 4, 2, 16, 232, 233, 235, 234, }, // Pit Bottom Right
	{ 4, 2, 16, 234, 235, 237, 236, }, // Pitt bottom right side
	{ 4, 1, 17, 234, 236, 266, 264, }, // Pitt bottom right bottom side 
	{ 4, 1, 16, 235, 237, 267, 265, 
	}, // Pitt bottom right bottom side 
	{ 4, 2, 16, 236, 237, 239, 238, }, // Pitt bottom left side 
	{ 4, 1, 17, 236, 238, 268, 266, }, // Pit bottom Left left
	{ 4, 1, 16, 237, 239, 269, 267, }, // Pit bottom Left left
	{ 4, 2, 16, 238, 239, 241, 240, }, // bottom of pit (def the bottom)
	{ 4, 1, 17, 240, 241, 271, 270, }, // left face of bottom left side ( allways visible )
	{ 4, 1, 17, 238, 240, 270, 268, }, //right face of bottom left side
	{ 4, 1, 16, 239, 241, 271, 269, }, // right face of bottom right side ( allways visible)
	{ 4, 65, 8, 288, 289, 282, 280, }, // Dome Top face
	{ 4, 65, 8, 280, 282, 286, 284, }, //  Dome floor
	{ 4, 63, 0, 284, 286, 287, 285, }, // interior face
	{ 4, 63, 0, 280, 284, 285, 281, }, // interior Left face
	{ 4, 63, 0, 282, 286, 287, 283, }, // interior right face
	{ 4, 65, 0, 288, 272, 276, 280, }, // exterior left face
	{ 4, 63, 0, 276, 280, 281, 277, }, // interior Left face
	{ 4, 63, 0, 272, 276, 277, 273, }, // interior Left left
	{ 4, 65, 0, 289, 274, 278, 282, }, // exterior right face
	{ 4, 63, 0, 278, 282, 283, 279, }, // interior right face
	{ 4, 63, 0, 274, 278, 279, 275, }, // interior right right
	{ 4, 52, 32, 290, 294, 304, 302, }, // side dome front right
	{ 4, 50, 32, 290, 294, 295, 291, }, // side dome front right left
	{ 4, 52, 32, 294, 298, 306, 304, }, // side dome front right right
	{ 4, 50, 32, 294, 298, 299, 295, }, // side dome front right right
	{ 4, 1, 16, 522, 523, 525, 524, }, // Pit Top Left Side
	{ 4, 52, 32, 292, 296, 305, 303, }, // side dome front left
	{ 4, 50, 32, 292, 296, 297, 293, }, // side dome front left left
	{ 4, 52, 32, 296, 300, 308, 305, }, // side dome front left right
	{ 4, 50, 32, 296, 300, 301, 297, }, // side dome front left right
	{ 4, 1, 16, 526, 527, 529, 528, }, // Pit Top right Side
	{ 4, 6, 16, 310, 312, 328, 326, }, // grass
	{ 4, 5, 16, 310, 312, 313, 311, }, // grass top side
	{ 4, 5, 16, 312, 328, 329, 313, }, // grass top side right side
	{ 4, 5, 17, 310, 326, 327, 311, }, // grass top side left side
	{ 4, 44, 32, 314, 316, 320, 318, }, // outer dome left
	{ 4, 24, 32, 314, 316, 317, 315, }, // outer face
	{ 4, 43, 32, 316, 320, 321, 317, }, // bottom face face
	{ 4, 43, 33, 314, 318, 319, 315, }, // inner face face
	{ 4, 44, 32, 318, 320, 324, 322, }, // outer dome right
	{ 4, 43, 32, 320, 324, 325, 321, }, // top face face
	{ 4, 43, 33, 318, 322, 323, 319, }, // inner face face
	{ 4, 44, 0, 330, 332, 336, 334, }, // Outer Dome Left Left
	{ 4, 43, 0, 330, 332, 333, 331, }, // Outer dome inner left side
	{ 4, 44, 0, 332, 336, 337, 333, }, // Outer dome inner right side
	{ 4, 44, 1, 330, 334, 335, 331, }, // Inner Dome left side
	{ 4, 6, 16, 338, 340, 356, 354, }, // grass
	{ 4, 5, 17, 338, 340, 341, 339, }, // grass top side
	{ 4, 5, 17, 340, 356, 357, 341, }, // grass top side right side
	{ 4, 5, 16, 338, 354, 355, 339, }, //grass top side left side
	{ 4, 44, 32, 342, 344, 348, 346, }, // outer dome left
	{ 4, 24, 33, 342, 344, 345, 343, }, // outer face
	{ 4, 43, 32, 344, 348, 349, 345, }, // bottom face face
	{ 4, 43, 33, 342, 346, 347, 343, }, // inner face face
	{ 4, 44, 32, 346, 348, 352, 350, }, // outer dome right
	{ 4, 43, 33, 348, 352, 353, 349, }, // top face face
	{ 4, 43, 32, 346, 350, 351, 347, }, // inner face face
	{ 4, 44, 0, 358, 360, 364, 362, }, // Outer Dome Left Left
	{ 4, 43, 1, 358, 360, 361, 359, }, // Outer dome inner left side
	{ 4, 44, 1, 360, 364, 365, 361, }, // Outer dome inner right side
	{ 4, 44, 0, 358, 362, 363, 359, }, // Inner Dome left side
	{ 4, 2, 16, 366, 367, 369, 368, }, // Bridge Top End
	{ 4, 4, 32, 370, 371, 373, 372, }, // Bridge Top Inner Left
	{ 4, 4, 32, 374, 375, 377, 376, }, // Bridge Top Inner Left also
	{ 4, 4, 32, 378, 379, 381, 380, }, // Bridge Top Inner Right
	{ 4, 4, 32, 382, 383, 385, 384, }, // Bridge Top Inner Right also
	{ 4, 2, 16, 386, 387, 389, 388, }, // bridge bottom end
	{ 4, 4, 32, 390, 391, 393, 392, }, // Inner Bottom Left
	{ 4, 4, 32, 394, 395, 397, 396, }, // Inner Bottom Left alos
	{ 4, 4, 32, 398, 399, 401, 400, }, // Inner Bottom Middle
	{ 4, 4, 32, 402, 403, 405, 404, }, // Inner Bottom Middle also
	{ 4, 55, 0, 406, 407, 409, 408, }, // outer dome left
	{ 4, 56, 0, 408, 409, 412, 410, }, // outer dome middle
	{ 4, 54, 1, 410, 412, 413, 411, }, // outer dome right
	{ 4, 3, 16, 414, 416, 420, 418, }, // Top Left Front corner
	{ 4, 2, 1, 414, 416, 417, 415, }, // Top left corner
	{ 4, 2, 0, 416, 420, 421, 417, }, // Top left Middle
	{ 4, 3, 16, 418, 420, 424, 422, }, // Top left Middle 
	{ 4, 2, 1, 418, 422, 423, 419, }, // Top left Back corner
	{ 4, 2, 0, 420, 424, 425, 421, }, // Top Middle Middle
	{ 4, 2, 1, 422, 424, 427, 426, }, // Top Middle Back corner
	{ 4, 2, 0, 422, 428, 429, 426, }, // Top Middle Middle
	{ 4, 2, 0, 424, 430, 431, 427, }, // Top Middle Middle
	{ 4, 55, 0, 432, 433, 435, 434, }, // inner dome left

	{ 4, 56, 0, 434, 435, 438, 436, }, // inner dome Middle
	{ 4, 54, 0, 436, 438, 439, 437, }, // inner dome right
	{ 4, 3, 16, 440, 442, 446, 444, }, // outer Top Left Front face right
	{ 4, 2, 0, 440, 442, 443, 441, }, // Outer top Left left
	{ 4, 2, 1, 442, 446, 447, 443, }, // Outer top left right
	{ 4, 3, 16, 444, 446, 450, 448, }, // outer top left middle face
	{ 4, 2, 0, 444, 448, 449, 445, }, // outer top left left
	{ 4, 2, 1, 446, 450, 451, 447, }, // outer top left right
	{ 4, 2, 0, 448, 450, 453, 452, }, // outer top left middle left
	{ 4, 2, 0, 448, 454, 455, 452, }, // outer top middle left
	{ 4, 2, 0, 450, 456, 457, 453, }, // outer top left middle right
	{ 4, 65, 0, 458, 460, 464, 462, }, // interior dome face
	{ 4, 64, 5, 460, 464, 465, 461, }, // top inner side
	{ 4, 64, 1, 462, 464, 465, 463, }, // bottom dome inner side
	{ 4, 65, 0, 466, 468, 472, 470, }, // radar garbastor front
	{ 4, 64, 5, 468, 472, 473, 469, }, // top side
	{ 4, 64, 0, 470, 472, 473, 471, }, // bottom side
	{ 4, 52, 16, 478, 480, 475, 474, }, // outer Left side inner pair
	{ 4, 52, 16, 474, 475, 477, 476, }, // outer right side inner pair
	{ 4, 52, 16, 476, 477, 484, 482, }, // Inner area
	{ 4, 50, 8, 475, 477, 484, 480, }, // Top Inner side face
	{ 4, 50, 8, 480, 484, 485, 481, }, // inner side face
	{ 4, 50, 9, 474, 476, 482, 478, }, // bottom inner side
	{ 4, 50, 9, 478, 482, 483, 479, }, // inner bottom inner face bottom
	{ 4, 50, 1, 482, 484, 485, 483, }, // bottom inner face
	{ 4, 52, 16, 490, 492, 487, 486, }, // outer Left side inner pair
	{ 4, 52, 16, 486, 487, 489, 488, }, // outer right side inner pair
	{ 4, 52, 16, 488, 489, 496, 494, }, // Inner Area
	{ 4, 50, 9, 487, 489, 496, 492, }, // inner top side face
	{ 4, 50, 9, 492, 496, 497, 493, }, // inner side face
	{ 4, 50, 8, 486, 488, 494, 490, }, // bottom inner face side
	{ 4, 50, 8, 490, 494, 495, 491, }, // inner bottom face side
	{ 4, 50, 0, 494, 496, 497, 495, }, // inner face
	{ 3, 65, 0, 498, 499, 503, -1, }, // top lens
	{ 4, 65, 0, 499, 501, 505, 503, }, // interior dome face
	{ 4, 64, 0, 499, 501, 502, 500, }, // interior dome face
	{ 3, 64, 0, 498, 499, 500, -1, }, // interior dome face
	{ 3, 64, 0, 498, 503, 504, -1, }, // interior dome face
	{ 4, 64, 0, 503, 505, 506, 504, }, // interior dome face
	{ 3, 65, 0, 507, 508, 512, -1, }, // top lens
	{ 4, 65, 0, 508, 510, 514, 512, }, // interior dome face
	{ 4, 64, 0, 508, 510, 511, 509, }, // interior dome face
	{ 3, 64, 0, 507, 508, 509, -1, }, // interior dome face
	{ 3, 64, 0, 507, 512, 513, -1, }, // interior dome face
	{ 4, 64, 0, 512, 514, 515, 513, }, // interior dome face

	{ 4, 24, 17, 530, 531, 533, 532, }, // outer wall
	{ 4, 23, 17, 532, 533, 537, 536, }, // top side face
	{ 4, 23, 17, 530, 532, 536, 534, }, // side side face
	{ 4, 23, 16, 531, 533, 537, 535, }, // bottom side face
	{ 4, 24, 17, 538, 539, 541, 540, }, // outer wall
	{ 4, 23, 16, 540, 541, 545, 544, }, // top side face
	{ 4, 23, 16, 538, 540, 544, 542, }, // side side face
	{ 4, 23, 17, 539, 541, 545, 543, }, // bottom side face
	{ 4, 50, 16, 516, 517, 518, 519, }, // top lid section inside face
	{ 4, 52, 16, 520, 521, 517, 516, }, //top lid section outside face
	{ 4, 3, 16, 560, 561, 569, 568, }, // top dome
	{ 4, 3, 16, 561, 562, 570, 569, }, 
	{ 4, 3, 16, 562, 563, 571, 570, }, 
	{ 4, 3, 16, 563, 564, 572, 571, }, 
	{ 4, 3, 16, 564, 565, 573, 572, }, 
	{ 4, 3, 16, 565, 566, 574, 573, }, 
	{ 4, 3, 16, 566, 567, 575, 574, }, 
	{ 4, 3, 16, 567, 560, 568, 575, }, 
	{ 4, 3, 16, 560, 561, 577, 576, }, // bottom dome
	{ 4, 3, 16, 561, 562, 578, 577, }, 
	{ 4, 3, 16, 562, 563, 579, 578, }, 
	{ 4, 3, 16, 563, 564, 580, 579, }, 
	{ 4, 3, 16, 564, 565, 581, 580, }, 
	{ 4, 3, 16, 565, 566, 582, 581, }, 
	{ 4, 3, 16, 566, 567, 583, 582, }, 
	{ 4, 3, 16, 567, 560, 576, 583, }, 
	{ 4, 2, 16, 568, 569, 585, 584, }, // top dome inner face
	{ 4, 2, 16, 569, 570, 586, 585, },
	{ 4, 2, 16, 570, 571, 587, 586, },
	{ 4, 2, 16, 571, 572, 588, 587, },
	{ 4, 2, 16, 572, 573, 589, 588, },
	{ 4, 2, 16, 573, 574, 590, 589, },
	{ 4, 2, 16, 574, 575, 591, 590, },
	{ 4, 2, 16, 575, 568, 584, 591, },
	{ 4, 2, 16, 576, 577, 593, 592, }, // bottom dome inner face
	{ 4, 2, 16, 577, 578, 594, 593, },
	{ 4, 2, 16, 578, 579, 595, 594, },
	{ 4, 2, 16, 579, 580, 596, 595, },
	{ 4, 2, 16, 580, 581, 597, 596, },
	{ 4, 2, 16, 581, 582, 598, 597, },
	{ 4, 2, 16, 582, 583, 599, 598, },
	{ 4, 2, 16, 583, 576, 592, 599, },
	{ 4, 1, 1, 584, 585, 593, 592, }, // top dome inner face
	{ 4, 1, 1, 585, 586, 594, 593, },
	{ 4, 1, 1, 586, 587, 595, 594, },
	{ 4, 1, 1, 587, 588, 596, 595, },
	{ 4, 1, 1, 588, 589, 597, 596, },
	{ 4, 1, 1, 589, 590, 598, 597, },
	{ 4, 1, 1, 590, 591, 599, 598, },
	{ 4, 1, 1, 591, 584, 592, 599, },
	{ 4, 8, 0, 600, 602, 604, 606, }, // stalagmite faces
	{ 4, 8, 0, 601, 603, 605, 607, }, 
	{ 4, 4, 0, 608, 610, 612, 614, }, // stalagtite face
	{ 4, 16, 0, 608, 610, 619, 616, }, // Top of stalagtite
	{ 4, 20, 0, 608, 616, 617, 609, }, // left face of stalagtite
	{ 4, 20, 1, 610, 619, 620, 611, }, // Right side of stalagtite
	{ 4, 15, 4, 616, 619, 621, 618, }, // bottom patch
	{ 4, 16, 0, 610, 622, 625, 612, }, // Top of stalagtite
	{ 4, 20, 0, 610, 622, 623, 611, }, // left face of stalagtite
	{ 4, 20, 1, 612, 625, 626, 613, }, // Right side of stalagtite
	{ 4, 15, 4, 622, 625, 627, 624, }, // bottom patch
	{ 4, 16, 0, 614, 612, 628, 631, }, // Top of stalagtite
	{ 4, 20, 0, 612, 628, 629, 613, }, // left face of stalagtite
	{ 4, 20, 1, 614, 631, 632, 615, }, // Right side of stalagtite
	{ 4, 15, 5, 631, 628, 630, 633, }, // bottom patch
	{ 4, 16, 0, 608, 614, 634, 637, }, // Top of stalagtite
	{ 4, 20, 1, 608, 637, 638, 609, }, // left face of stalagtite
	{ 4, 20, 1, 634, 614, 615, 635, }, // Right side of stalagtite
	{ 4, 15, 4, 634, 637, 639, 636, }, // bottom patch
	{ 4, 14, 8, 640, 641, 642, 643, }, // stalagtite patern hole topleft
	{ 4, 14, 8, 644, 645, 646, 647, }, // Stalagtite pattern hole topRight
	{ 4, 14, 8, 648, 649, 650, 651, }, // stalagtite pattern hole BottomRight
	{ 4, 14, 8, 652, 653, 654, 655, }, // stalagtite pattern hole bottomLeft
	{ 3, 8, 0, 656, 657, 659, -1, }, // bottom right inner face top face
	{ 4, 8, 0, 657, 659, 660, 658, }, // bottom right inner face side face
	{ 3, 44, 0, 656, 659, 661, -1, }, // bottom right right face
	{ 4, 44, 0, 659, 661, 662, 660, }, // bottom inner edge piece
	{ 3, 8, 0, 656, 661, 663, -1, }, // bottom middle Right top face
	{ 4, 8, 0, 661, 663, 664, 662, }, // bottom middle Right side face A
	{ 3, 44, 0, 656, 663, 665, -1, }, // bottom middle Right right face
	{ 4, 44, 0, 663, 665, 666, 664, }, // bottom inner right edge piece
	{ 3, 8, 0, 656, 665, 667, -1, }, // bottom middle side face RB top
	{ 4, 8, 0, 665, 667, 668, 666, }, // bottom middle side face b
	{ 3, 44, 0, 656, 667, 669, -1, }, // bottom middle side face B right
	{ 4, 44, 0, 667, 669, 670, 668, }, // bottom inner right edge piece
	{ 3, 8, 0, 656, 669, 671, -1, }, // bottom inner top face
	{ 4, 8, 0, 669, 671, 672, 670, }, // bottom inner side face
	{ 3, 44, 0, 656, 671, 673, -1, }, // bottom inner left face
	{ 4, 44, 0, 671, 673, 674, 672, }, // bottom inner inner face
	{ 3, 8, 0, 656, 673, 675, -1, }, // top middle Right top face
	{ 4, 8, 0, 673, 675, 676, 674, }, // top left side face a
	{ 3, 44, 0, 656, 675, 677, -1, }, // top middle Right left face
	{ 4, 44, 0, 675, 677, 678, 676, }, // top left inner face
	{ 3, 8, 0, 656, 677, 679, -1, }, // top middle Right top face
	{ 4, 8, 0, 677, 679, 680, 678, }, // top right side face A
	{ 3, 44, 0, 656, 679, 681, -1, }, // top middle Right left face
	{ 4, 44, 0, 679, 681, 682, 680, }, // top right edge inner face
	{ 3, 8, 0, 656, 681, 683, -1, }, // Top Inner piece top face
	{ 4, 8, 0, 681, 683, 684, 682, }, // top inner piece side
	{ 3, 44, 0, 656, 683, 685, -1, }, // Top Inner Piece left face
	{ 4, 44, 0, 683, 685, 686, 684, }, // bottom inner edge piece
	{ 3, 8, 0, 656, 685, 687, -1, }, // Top Inner Piece top face
	{ 4, 8, 0, 685, 687, 688, 686, }, // top inner piece side
	{ 3, 44, 0, 656, 687, 657, -1, }, // Top Inner Piece left face
	{ 4, 44, 0, 687, 657, 658, 688, }, // bottom inner edge piece
	{ 4, 16, 0, 689, 690, 694, 696, }, // dome inside patch bottom
	{ 4, 16, 0, 689, 690, 695, 697, }, // dome inside patch bottom
	{ 3, 52, 16, 690, 694, 695, -1, }, // small dome facing top
	{ 3, 52, 1, 689, 696, 697, -1, }, // small dome facing bottom
	{ 3, 16, 0, 692, 694, 696, -1, }, // small dome facing top
	{ 3, 16, 0, 692, 695, 697, -1, }, // small dome facing bottom
	{ 3, 52, 16, 692, 694, 695, -1, }, // small dome facing top
	{ 3, 52, 1, 692, 696, 697, -1, }, // small dome facing bottom
	{ 4, 16, 0, 689, 691, 698, 700, }, // dome inside patch bottom
	{ 4, 16, 0, 689, 691, 699, 701, }, // dome inside patch bottom
	{ 3, 52, 16, 691, 698, 699, -1, }, // small dome facing top
	{ 3, 52, 1, 689, 700, 701, -1, }, // small dome facing bottom
	{ 3, 16, 0, 693, 698, 700, -1, }, // small dome facing top
	{ 3, 16, 0, 693, 699, 701, -1, }, // small dome facing bottom
	{ 3, 52, 16, 693, 698, 699, -1, }, // small dome facing top
	{ 3, 52, 1, 693, 700, 701, -1, }, // small dome facing bottom
	{ 3, 56, 2, 702, 703, 704, -1, }, // Wierd blob face
	{ 3, 20, 0, 705, 707, 710, -1, }, // faint A
	{ 3, 20, 0, 705, 707, 708, -1, }, // strong A
	{ 3, 20, 0, 705, 708, 709, -1, }, // strong B
	{ 3, 20, 0, 705, 709, 710, -1, }, // faint B
	{ 3, 20, 0, 706, 707, 710, -1, }, // faint C
	{ 3, 20, 0, 706, 707, 708, -1, }, // strong C
	{ 3, 20, 0, 706, 708, 709, -1, }, // strong D
	{ 3, 20, 0, 706, 709, 710, -1, }, // faint D
	{ 4, 7, 0, 711, 713, 715, 717, }, // eye A
	{ 4, 7, 0, 712, 714, 716, 718, }, // eye B
	{ 4, 7, 0, 711, 717, 718, 712, }, // eye pupil
	{ 4, 7, 1, 713, 715, 716, 714, }, // Eye White
	{ 4, 7, 1, 715, 717, 718, 716, }, // eye edge
	{ 4, 8, 0, 711, 713, 714, 712, }, // eel top
	{ 4, 7, 0, 719, 721, 723, 725, }, // eye A
	{ 4, 7, 0, 720, 722, 724, 726, }, // eye B
	{ 4, 7, 0, 719, 725, 726, 720, }, // eye pupil
	{ 4, 7, 1, 721, 723, 724, 722, }, // Eye White
	{ 4, 7, 1, 723, 725, 726, 724, }, // eye edge
	{ 4, 8, 0, 719, 721, 722, 720, }, // eel top
	{ 4, 60, 32, 727, 729, 731, 733, }, // giant tooth top
	{ 4, 60, 0, 727, 729, 730, 728, }, // giant tooth front face
	{ 4, 60, 0, 729, 731, 732, 730, }, // giant tooth Left face
	{ 4, 60, 0, 731, 733, 734, 732, }, // giant tooth back face
	{ 4, 60, 0, 733, 727, 728, 734, }, // giant tooth right face
	{ 3, 52, 16, 735, 737, 749, -1, }, // LEFT DOME AB triangle
	{ 4, 51, 16, 735, 737, 738, 736, }, // Left Dome AB Face
	{ 4, 51, 17, 735, 749, 750, 736, }, // Left Dome BC Face
	{ 3, 52, 16, 737, 739, 741, -1, }, // Left Dome BC triangle
	{ 4, 51, 16, 737, 739, 740, 738, }, // Left Dome AB Face
	{ 4, 51, 16, 739, 741, 742, 740, }, // Left Dome AC Face 
	{ 3, 52, 16, 741, 743, 745, -1, }, // LEFT DOME AC triangle
	{ 4, 51, 16, 741, 743, 744, 742, }, // Left Dome AB Face
	{ 4, 51, 16, 743, 745, 746, 744, }, // Left Dome AC Face
	{ 3, 52, 16, 745, 747, 749, -1, }, // Left Dome C triangle
	{ 4, 51, 16, 745, 747, 748, 746, }, // Left Dome AB Face
	{ 4, 51, 16, 747, 749, 750, 748, }, // Left Dome AC Face 
	{ 3, 3, 6, 751, 755, 759, -1, }, // left Side top
	{ 3, 3, 6, 751, 755, 762, -1, }, 
	{ 3, 3, 6, 752, 756, 759, -1, }, 
	{ 3, 3, 6, 752, 756, 760, -1, }, // left side middle
	{ 3, 3, 6, 753, 757, 760, -1, }, 
	{ 3, 3, 6, 753, 757, 761, -1, }, 
	{ 3, 3, 6, 754, 758, 761, -1, }, // left side bottom
	{ 3, 3, 6, 754, 758, 762, -1, }, 
	{ 4, 69, 0, 763, 765, 766, 764, }, // front white bottom
	{ 4, 69, 0, 763, 765, 767, 769, }, // front blue
	{ 4, 69, 0, 764, 766, 768, 770, }, // front orange
	{ 4, 69, 0, 763, 769, 770, 764, }, // front Red
	{ 4, 69, 0, 765, 767, 768, 766, }, // front yellow
	{ 4, 24, 16, 771, 773, 774, 772, }, // front white bottom
	{ 4, 24, 16, 771, 773, 775, 777, }, // front blue
	{ 4, 24, 16, 772, 774, 776, 778, }, // front orange
	{ 4, 24, 16, 771, 777, 778, 772, }, // front Red
	{ 4, 24, 16, 773, 775, 776, 774, }, // front yellow
	{ 4, 24, 8, 779, 781, 783, 785, }, // front iwhite bottom
	{ 4, 24, 8, 780, 782, 784, 786, }, // front iblue
	{ 4, 24, 8, 779, 785, 786, 780, }, // front iRed
	{ 4, 24, 8, 781, 783, 784, 782, }, // front imnmn yellow
	{ 4, 0, 16, 787, 788, 795, 796, }, // energy face
	{ 4, 0, 16, 787, 790, 791, 799, }, // energy face
	{ 4, 0, 16, 789, 790, 793, 794, }, // energy face
	{ 4, 0, 16, 798, 797, 793, 792, }, // energy face
	{ 4, 0, 16, 800, 801, 808, 809, }, // energy face
	{ 4, 0, 16, 800, 803, 804, 812, }, // energy face
	{ 4, 0, 16, 802, 803, 806, 807, }, // energy face
	{ 4, 0, 16, 811, 810, 806, 805, }, // energy face
	{ 4, 69, 0, 813, 815, 816, 814, }, // front white bottom
	{ 4, 69, 0, 813, 815, 817, 819, }, // front blue
	{ 4, 69, 0, 814, 816, 818, 820, }, // front orange
	{ 4, 69, 0, 813, 819, 820, 814, }, // front Red
	{ 4, 69, 0, 815, 817, 818, 816, }, // front yellow
	{ 4, 24, 16, 821, 823, 824, 822, }, // front white bottom
	{ 4, 24, 16, 821, 823, 825, 827, }, // front blue
	{ 4, 24, 16, 822, 824, 826, 828, }, // front orange
	{ 4, 24, 16, 821, 827, 828, 822, }, // front Red
	{ 4, 24, 16, 823, 825, 826, 824, }, // front yellow
	{ 4, 24, 8, 829, 831, 833, 835, }, // front iwhite bottom
	{ 4, 24, 8, 830, 832, 834, 836, }, // front iblue
	{ 4, 24, 8, 829, 835, 836, 830, }, // front iRed
	{ 4, 24, 8, 831, 833, 834, 832, }, // front imnmn yellow
	{ 4, 0, 16, 837, 838, 845, 846, }, // energy face
	{ 4, 0, 16, 837, 840, 841, 849, }, // energy face
	{ 4, 0, 16, 839, 840, 843, 844, }, // energy face
	{ 4, 0, 16, 848, 847, 843, 842, }, // energy face
	{ 4, 0, 16, 850, 851, 858, 859, }, // energy face
	{ 4, 0, 16, 850, 853, 854, 862, }, // energy face
	{ 4, 0, 16, 852, 853, 856, 857, }, // energy face
	{ 4, 0, 16, 861, 860, 856, 855, }, // energy face
	{ 4, 4, 4, 863, 865, 867, 869, }, // Antenna L Side
	{ 4, 4, 4, 864, 866, 868, 870, }, // Antenna R Side
	{ 4, 4, 5, 863, 865, 866, 864, }, // Antenna Face
	{ 4, 4, 4, 863, 869, 870, 864, }, // Antenna Bottom
	{ 4, 4, 4, 865, 867, 868, 866, }, // Antenna Top
	{ 4, 2, 8, 871, 873, 875, 877, }, // Scroll L Side
	{ 4, 2, 8, 872, 874, 876, 878, }, // Scroll R Side
	{ 4, 2, 8, 871, 877, 878, 872, }, // Scroll Bottom
	{ 4, 2, 8, 873, 875, 876, 874, }, // Scroll Top
	{ 4, 20, 0, 879, 881, 883, 885, }, // Ring Side A
	{ 4, 20, 0, 880, 882, 884, 886, }, // Ring Side B
	{ 4, 20, 0, 879, 885, 886, 880, }, // Ring Side C
	{ 4, 20, 0, 885, 883, 884, 886, }, // Ring Top 
	{ 4, 20, 0, 887, 889, 891, 893, }, // Ring Side A
	{ 4, 20, 0, 888, 890, 892, 894, }, // Ring Side B
	{ 4, 20, 0, 887, 893, 894, 888, }, // Ring Side C
	{ 4, 20, 0, 893, 891, 892, 894, }, // Ring Top 
	{ 4, 51, 0, 895, 897, 899, 901, }, // Wall Side A
	{ 4, 51, 0, 895, 901, 902, 896, }, // Wall Side D
	{ 4, 51, 0, 897, 899, 900, 898, }, // Wall side B
	{ 4, 51, 0, 899, 901, 902, 900, }, // Wall side C
	{ 4, 52, 0, 903, 905, 907, 909, }, // Bottom Side A
	{ 4, 52, 0, 903, 909, 910, 904, }, // Bottom Side D
	{ 4, 52, 0, 905, 907, 908, 906, }, // Bottom side B
	{ 4, 20, 0, 909, 907, 908, 910, }, // Bottom side C
	{ 4, 3, 10, 911, 912, 913, 914, }, // Cursor Top Fill
	{ 4, 19, 0, 915, 917, 918, 916, }, // Side Top Top
	{ 4, 20, 0, 915, 917, 919, 921, }, // Top Top Face
	{ 4, 19, 0, 917, 919, 920, 918, }, // Side Top Right
	{ 4, 18, 0, 919, 921, 923, 924, }, // Right Right Side
	{ 3, 19, 1, 919, 920, 924, -1, }, // Right Top Corner 
	{ 3, 19, 0, 921, 922, 923, -1, }, // Right Bottom Corner
	{ 4, 19, 0, 926, 928, 929, 927, }, // Side Top Top
	{ 4, 20, 0, 926, 928, 930, 932, }, // Top Top Face
	{ 4, 19, 1, 928, 930, 931, 929, }, // Side Top Right
	{ 4, 18, 0, 930, 932, 934, 935, }, // Right Right Side
	{ 3, 19, 0, 930, 931, 935, -1, }, // Right Top Corner 
	{ 3, 19, 1, 932, 933, 934, -1, }, // Right Bottom Corner
	{ 3, 3, 16, 923, 924, 925, -1, }, // Left Corner
	{ 3, 3, 16, 934, 935, 936, -1, }, // Left Corner
	{ 4, 56, 0, 937, 938, 941, 942, }, // Head Left
	{ 4, 56, 0, 938, 939, 940, 941, }, // Head Right
	{ 3, 55, 1, 942, 941, 940, -1, }, // Hutch area
	{ 3, 16, 8, 945, 947, 948, -1, }, // Chest Triangle
	{ 4, 52, 4, 944, 945, 948, 949, }, // Chest Top Side
	{ 4, 52, 4, 944, 945, 947, 946, }, // Chest Bottom side
	{ 3, 56, 4, 943, 944, 949, -1, }, // Neck Top
	{ 3, 56, 5, 943, 944, 946, -1, }, // Neck bottom
	{ 3, 16, 8, 952, 954, 955, -1, }, // Chest Triangle
	{ 4, 52, 4, 951, 952, 955, 956, }, // Chest Top Side
	{ 4, 52, 4, 951, 952, 954, 953, }, // Chest Bottom side
	{ 3, 56, 4, 950, 951, 956, -1, }, // Neck Top
	{ 3, 56, 5, 950, 951, 953, -1, }, // Neck bottom
	};

}
